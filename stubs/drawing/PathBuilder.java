// Stands in for Compose UI's DrawTransform under the name the code uses: the clip and translation of a draw context.
package drawing;

public interface PathBuilder {
    void clip(float left, float top, float right, float bottom, int clipOp);

    void translate(float left, float top);
}
