// Stands in for Compose UI's draw scope under the name the code uses: Layer2 is its draw context (size and transform).
package render;

import drawing.PathBuilder;

public interface RenderScope {
    interface Layer2 {
        PathBuilder getPathBuilder();

        long getSize();

        void setSize(long size);
    }
}
