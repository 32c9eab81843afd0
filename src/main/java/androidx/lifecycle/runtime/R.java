package androidx.lifecycle.runtime;

public final class R {

    private R() {
    }

    /**
     * Ids used in lifecycle runtime
     */
    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7f090227;

        private id() {
        }
    }
}
