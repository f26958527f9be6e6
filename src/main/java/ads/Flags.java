/*
 * Holds two public booleans, enabled and visible, both initially false.
 */
package ads;

public final class Flags {

	public boolean enabled;
	public boolean visible;

	public Flags()
	{
	}
}
