/*
 * Holds named integer identifiers grouped by kind in nested constant-only classes, plus styleable
 * arrays that gather several identifiers, each with index constants giving the position of every
 * entry. No logic runs here. Every int field is a compile-time constant, so classes that reference
 * one get its value inlined by the compiler and must be recompiled when it changes. Each Attr
 * value appears again inside a Styleable array, so a change to either must be made in both places.
 */
package app.resources;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; it only
 * scopes the nested groups, and each nested class repeats the same pattern.
 */
public final class AppResources {
    private AppResources(){}

    /**
     * Attribute identifiers; each of these twelve values also appears in a Styleable array: attr1
     * in styleableArray1, attr3 through attr8 in styleableArray2, and attr2 with attr9 through
     * attr12 in styleableArray3.
     */
    public static final class Attr {
        private Attr(){}
        /**
         * Equal to the fourth entry of styleableArray1, so styleable1Index3 reaches the same
         * attribute this constant names.
         */
        public static final int attr1 = 0x7f04002f;
        public static final int attr2 = 0x7f0401d2;
        public static final int attr3 = 0x7f0401d4;
        public static final int attr4 = 0x7f0401d5;
        public static final int attr5 = 0x7f0401d6;
        public static final int attr6 = 0x7f0401d7;
        public static final int attr7 = 0x7f0401d8;
        public static final int attr8 = 0x7f0401d9;
        /**
         * attr9 to attr11 are consecutive and, together with attr2 before them and attr12 after,
         * make up the last five entries of styleableArray3 in the same ascending order.
         */
        public static final int attr9 = 0x7f0401db;
        public static final int attr10 = 0x7f0401dc;
        public static final int attr11 = 0x7f0401dd;
        public static final int attr12 = 0x7f040487;
    }

    /**
     * Color identifiers; color1 and color2 are adjacent values, while color3 and color4 stand
     * apart.
     */
    public static final class Color{
        private Color(){}
        public static final int color1 = 0x7f060251;
        public static final int color2 = 0x7f060252;
        public static final int color3 = 0x7f060265;
        public static final int color4 = 0x7f060268;
    }
    /**
     * Dimension identifiers in two runs of consecutive values, dimen1 to dimen7 and dimen8 to
     * dimen22, each constant one above the one before it within its run.
     */
    public static final class Dimen{
        private Dimen(){}
        public static final int dimen1 = 0x7f070059;
        public static final int dimen2 = 0x7f07005a;
        public static final int dimen3 = 0x7f07005b;
        public static final int dimen4 = 0x7f07005c;
        public static final int dimen5 = 0x7f07005d;
        public static final int dimen6 = 0x7f07005e;
        public static final int dimen7 = 0x7f07005f;
        public static final int dimen8 = 0x7f07022f;
        public static final int dimen9 = 0x7f070230;
        public static final int dimen10 = 0x7f070231;
        public static final int dimen11 = 0x7f070232;
        public static final int dimen12 = 0x7f070233;
        public static final int dimen13 = 0x7f070234;
        public static final int dimen14 = 0x7f070235;
        public static final int dimen15 = 0x7f070236;
        public static final int dimen16 = 0x7f070237;
        public static final int dimen17 = 0x7f070238;
        public static final int dimen18 = 0x7f070239;
        public static final int dimen19 = 0x7f07023a;
        public static final int dimen20 = 0x7f07023b;
        public static final int dimen21 = 0x7f07023c;
        public static final int dimen22 = 0x7f07023d;
    }
    /**
     * Drawable identifiers: twelve consecutive values, drawable1 lowest and drawable12 highest.
     */
    public static final class Drawable{
        private Drawable(){}
        public static final int drawable1 = 0x7f08026c;
        public static final int drawable2 = 0x7f08026d;
        public static final int drawable3 = 0x7f08026e;
        public static final int drawable4 = 0x7f08026f;
        public static final int drawable5 = 0x7f080270;
        public static final int drawable6 = 0x7f080271;
        public static final int drawable7 = 0x7f080272;
        public static final int drawable8 = 0x7f080273;
        public static final int drawable9 = 0x7f080274;
        public static final int drawable10 = 0x7f080275;
        public static final int drawable11 = 0x7f080276;
        public static final int drawable12 = 0x7f080277;
    }
    /**
     * Declared out of numeric order; each constant's value comes from its own initializer, not
     * from its position among the declarations, so the interleaving has no effect.
     */
    public static final class Id{
        private Id(){}
    /**
     * id1 through id33 form one run of consecutive values, with id27 following directly after
     * id26, while id34 onward are spread apart with gaps.
     */
    public static final int id27 = 0x7f0a002b;
    public static final int id28 = 0x7f0a002c;
    public static final int id29 = 0x7f0a002d;
    public static final int id30 = 0x7f0a002e;
    public static final int id31 = 0x7f0a002f;
    public static final int id32 = 0x7f0a0030;
    public static final int id33 = 0x7f0a0031;
    public static final int id34 = 0x7f0a004b;
    public static final int id35 = 0x7f0a004e;
    public static final int id36 = 0x7f0a004f;
    public static final int id37 = 0x7f0a005f;
    public static final int id38 = 0x7f0a0065;
    public static final int id39 = 0x7f0a007f;
    public static final int id40 = 0x7f0a0095;
    public static final int id41 = 0x7f0a00bb;
    public static final int id42 = 0x7f0a00f4;
    public static final int id43 = 0x7f0a012b;
    public static final int id44 = 0x7f0a014d;
    public static final int id45 = 0x7f0a014f;
    public static final int id46 = 0x7f0a015d;
    public static final int id47 = 0x7f0a0168;
    public static final int id48 = 0x7f0a0182;
    public static final int id49 = 0x7f0a0183;
    public static final int id50 = 0x7f0a01e6;
    public static final int id51 = 0x7f0a01e8;
    public static final int id52 = 0x7f0a01e9;
    public static final int id1 = 0x7f0a0011;
    public static final int id53 = 0x7f0a01ea;
    public static final int id2 = 0x7f0a0012;
    public static final int id54 = 0x7f0a0226;
    public static final int id3 = 0x7f0a0013;
    public static final int id55 = 0x7f0a0227;
    public static final int id4 = 0x7f0a0014;
    public static final int id56 = 0x7f0a0292;
    public static final int id5 = 0x7f0a0015;
    public static final int id57 = 0x7f0a0293;
    public static final int id6 = 0x7f0a0016;
    public static final int id58 = 0x7f0a0294;
    public static final int id7 = 0x7f0a0017;
    public static final int id59 = 0x7f0a0295;
    public static final int id8 = 0x7f0a0018;
    public static final int id60 = 0x7f0a0299;
    public static final int id9 = 0x7f0a0019;
    public static final int id61 = 0x7f0a029b;
    public static final int id10 = 0x7f0a001a;
    public static final int id62 = 0x7f0a029c;
    public static final int id11 = 0x7f0a001b;
    public static final int id63 = 0x7f0a029d;
    public static final int id12 = 0x7f0a001c;
    public static final int id64 = 0x7f0a02a5;
    public static final int id13 = 0x7f0a001d;
    public static final int id65 = 0x7f0a02a6;
    public static final int id14 = 0x7f0a001e;
    public static final int id66 = 0x7f0a02b5;
    public static final int id15 = 0x7f0a001f;
    public static final int id67 = 0x7f0a02b7;
    public static final int id16 = 0x7f0a0020;
    public static final int id17 = 0x7f0a0021;
    public static final int id18 = 0x7f0a0022;
    public static final int id19 = 0x7f0a0023;
    public static final int id20 = 0x7f0a0024;
    public static final int id21 = 0x7f0a0025;
    public static final int id22 = 0x7f0a0026;
    public static final int id23 = 0x7f0a0027;
    public static final int id24 = 0x7f0a0028;
    public static final int id25 = 0x7f0a0029;
    public static final int id26 = 0x7f0a002a;
    }
    public static final class Layout{
        private Layout(){}
        public static final int layout1 = 0x7f0b002f;
    }
    public static final class Raw{
        private Raw(){}
        public static final int raw1 = 0x7f0d0020;
        public static final int raw2 = 0x7f0d007e;
        public static final int raw3 = 0x7f0d007f;
        public static final int raw4 = 0x7f0d0086;
        public static final int raw5 = 0x7f0d0087;
        public static final int raw6 = 0x7f0d008b;
        public static final int raw7 = 0x7f0d008c;
    }
    public static final class Style{
        private Style(){}
      public static final int style1 = 0x7f120327;
    }
    /**
     * String identifiers in ascending order, with gaps between some neighbours.
     */
    public static final class Strings {
        private Strings() {
        }
        public static final int string1 = 0x7f1301a8;
        public static final int string2 = 0x7f1301a9;
        public static final int string3 = 0x7f1301ab;
        public static final int string4 = 0x7f1301ae;
        public static final int string5 = 0x7f1301b0;
        public static final int string6 = 0x7f1302f6;
        public static final int string7 = 0x7f1302f7;
    }
    /**
     * Each styleableArrayN lists identifiers in ascending numeric order, and each styleableNIndexK
     * constant equals K, the position of its entry in array N. Inserting or removing an entry
     * shifts every later position, so the matching index constants must be renumbered along with
     * it.
     */
    public static final class Styleable{
        private Styleable(){}
    /**
     * Five entries: three values that match no constant in this file, then attr1, then one more
     * unnamed value.
     */
    public static final int[] styleableArray1 = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f04002f, 0x7f040239
    };
    /**
     * Worked example: styleableArray1[styleable1Index3] is 0x7f04002f, the same value as
     * Attr.attr1.
     */
    public static final int styleable1Index0 = 0;
    public static final int styleable1Index1 = 1;
    public static final int styleable1Index2 = 2;
    public static final int styleable1Index3 = 3;
    public static final int styleable1Index4 = 4;
    /**
     * Seven entries; the first six equal attr3 through attr8, in that order.
     */
    public static final int[] styleableArray2 = {
            0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8,
            0x7f0401d9, 0x7f0401da
    };
    /**
     * styleable2Index0 selects the value of attr3 and styleable2Index5 the value of attr8;
     * styleable2Index6 selects the last entry.
     */
    public static final int styleable2Index0 = 0;
    public static final int styleable2Index1 = 1;
    public static final int styleable2Index2 = 2;
    public static final int styleable2Index3 = 3;
    public static final int styleable2Index4 = 4;
    public static final int styleable2Index5 = 5;
    public static final int styleable2Index6 = 6;
    /**
     * Ten entries: five values not named in this file, followed by attr2, attr9, attr10, attr11
     * and attr12.
     */
    public static final int[] styleableArray3 = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
            0x7f0401d2, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f040487
    };
    public static final int styleable3Index0 = 0;
    public static final int styleable3Index1 = 1;
    public static final int styleable3Index2 = 2;
    public static final int styleable3Index3 = 3;
    public static final int styleable3Index4 = 4;
    /**
     * First position holding an Attr value: styleableArray3[5] equals attr2, and index 9 holds
     * attr12.
     */
    public static final int styleable3Index5 = 5;
    public static final int styleable3Index6 = 6;
    public static final int styleable3Index7 = 7;
    public static final int styleable3Index8 = 8;
    public static final int styleable3Index9 = 9;
    /**
     * Twelve entries, none of them among the Attr constants, so indices 0 to 11 below address only
     * this array.
     */
    public static final int[] styleableArray4 = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
            0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
            0x01010512, 0x01010513
    };
    public static final int styleable4Index0 = 0;
    public static final int styleable4Index1 = 1;
    public static final int styleable4Index2 = 2;
    public static final int styleable4Index3 = 3;
    public static final int styleable4Index4 = 4;
    public static final int styleable4Index5 = 5;
    public static final int styleable4Index6 = 6;
    public static final int styleable4Index7 = 7;
    public static final int styleable4Index8 = 8;
    public static final int styleable4Index9 = 9;
    public static final int styleable4Index10 = 10;
    public static final int styleable4Index11 = 11;
    /**
     * Two entries; the first is the same value that opens styleableArray1, so styleable5Index0 and
     * styleable1Index0 reach the same identifier through different arrays.
     */
    public static final int[] styleableArray5 = {
            0x010101a5, 0x01010514
    };
    public static final int styleable5Index0 = 0;
    public static final int styleable5Index1 = 1;
    }
}
