/*
 * Integer resource ids for the view-tree saved-state-registry owner tag and the view-model-store
 * owner tag.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131231537;
    public static final int view_tree_view_model_store_owner = 2131231538;

    private R$id() {}
}
