/*
 * Resource id constant for the view-tree lifecycle owner tag, assigned in a static initializer.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner;
    
    static {
        view_tree_lifecycle_owner = 2131231536;
    }

    private R$id() {}
}
