package androidx.navigation.common;

public final class R {

    private R() {
    }

    /**
     * Attribute resources for Navigation.
     */
    public static final class attr {
        private attr() {
        }

        public static final int destination = 0x7f030181;

        public static final int action = 0x7f030002;

        public static final int enterAnim = 0x7f0301b7;

        public static final int exitAnim = 0x7f0301c2;

        public static final int popEnterAnim = 0x7f030390;

        public static final int popExitAnim = 0x7f030391;

        public static final int popUpTo = 0x7f030392;

        public static final int popUpToInclusive = 0x7f030393;

        public static final int popUpToSaveState = 0x7f030394;

        public static final int restoreState = 0x7f0303b6;

        public static final int launchSingleTop = 0x7f030279;

        public static final int nullable = 0x7f030364;

        public static final int argType = 0x7f03003d;

        public static final int uri = 0x7f0304dc;

        public static final int mimeType = 0x7f03031f;

        public static final int startDestination = 0x7f030403;

        public static final int route = 0x7f0303bc;
    }


    /**
     * Attribute arrays and their indices
     */
    public static final class styleable {

        public static final int[] NavArgument = {
                android.R.attr.name,
                android.R.attr.defaultValue,
                attr.argType,
                attr.nullable
        };

        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;

        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;

        public static final int[] NavAction = {
                android.R.attr.id,
                attr.destination,
                attr.enterAnim,
                attr.exitAnim,
                attr.launchSingleTop,
                attr.popEnterAnim,
                attr.popExitAnim,
                attr.popUpTo,
                attr.popUpToInclusive,
                attr.popUpToSaveState,
                attr.restoreState
        };

        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;

        public static final int[] NavDeepLink = {
                android.R.attr.autoVerify,
                attr.action,
                attr.mimeType,
                attr.uri
        };

        public static final int[] NavGraphNavigator = {
                attr.startDestination
        };

        public static final int NavGraphNavigator_startDestination = 0;

        public static final int[] Navigator = {
                android.R.attr.label,
                android.R.attr.id,
                attr.route
        };

        public static final int Navigator_android_label = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_route = 2;

        private styleable() {
        }

    }
}
