/*
 * Implements Callback without adding or overriding any member.
 */
package callback

class EmptyCallback : Callback
