/*
 * Groups fixed int resource identifiers into nested holder classes by kind. Every class has a
 * private constructor, so only the static constants are ever used.
 */
package app.resources;

public final class LibraryResources {
    private LibraryResources() {
    }

    public static final class AnimRes {
        public static final int fadeIn = 2130772000;

        private AnimRes() {
        }
    }

    public static final class ColorRes {
        public static final int colorOne = 0x7f020003;
        public static final int colorTwo = 0x7f020004;
        public static final int colorThree = 0x7f020005;
        public static final int colorFour = 0x7f020006;
        public static final int colorFive = 0x7f020007;
        public static final int colorSix = 0x7f020008;

        private ColorRes() {
        }
    }

    public static final class IdRes {
        public static final int viewOne = 0x7f0a012c;
        public static final int viewTwo = 0x7f0a0276;
        public static final int viewThree = 0x7f0a0308;

        private IdRes() {
        }
    }

    /**
     * Values 0 to 2 stay within the three entries of attrsArray, and values 0 to 1 stay within the
     * two entries of attrsSubset. Both arrays are filled once, in the static block below.
     */
    public static final class StyleableRes {
        public static final int attrZero = 0;
        public static final int attrOne = 1;
        public static final int attrTwo = 2;
        public static final int attrThree = 0;
        public static final int attrFour = 1;
        public static final int[] attrsArray;
        public static final int[] attrsSubset;

        static {
            attrsArray = new int[]{0x01010003, 0x010100d0, 0x010100d1};

            // Both values here also appear in attrsArray, in the same relative order.
            attrsSubset = new int[]{0x01010003, 0x010100d1};
        }

        private StyleableRes() {
        }
    }
}
