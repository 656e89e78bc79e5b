/*
 * Holds integer identifier constants, sorted into thirteen nested holder classes by kind
 * (attribute, color, dimension, drawable, id, mipmap, layout, integer, boolean, fraction, string,
 * style and xml). Each value is a compile-time constant, so the compiler copies it into any class
 * that reads it, and a changed value only reaches callers once they are recompiled. Every value
 * has the high byte 0x7f. The next byte is fixed per holder class and rises in declaration order,
 * from 0x01 for Attr to 0x15 for Xml, so (value >>> 16) & 0xff names the holder a value came from.
 * Within a holder, the low 16 bits give each constant's position.
 */
package solbetix.trumpvpn;

/**
 * Outer namespace only: it declares no instance state, and callers reach a value through two
 * levels of qualification, such as ResourceIds.Drawable.DRAWABLE_a. Because every field below is a
 * static final int set from a literal, it can be used as a case label in a switch or as an
 * annotation argument. Being final, the class cannot be subclassed to add or hide constants.
 */
public final class ResourceIds {
    /**
     * The private constructor stops code outside this class from creating an instance with new.
     * Nothing here needs one, since every member is a static nested class or a static field.
     */
    private ResourceIds() {
    }

    /**
     * Six constants sharing the prefix 0x7f01. Their low halves run 0x001c to 0x001f without a
     * break, then jump to 0x0028 and 0x0029. Values inside that jump, 0x7f010020 to 0x7f010027,
     * have no name here.
     */
    public static final class Attr {
        /**
         * Same private-constructor pattern as the outer class; every nested holder below repeats
         * it, so none of them can be instantiated from outside ResourceIds.
         */
        private Attr(){
        }
        /**
         * Worked example: 0x7f01001c has low half 0x001c, which is 28. ATTR_d is 28 + 3 = 31
         * (0x001f). ATTR_e restarts at 0x0028, which is 40.
         */
        public static final int ATTR_a = 0x7f01001c;
        public static final int ATTR_b = 0x7f01001d;
        public static final int ATTR_c = 0x7f01001e;
        public static final int ATTR_d = 0x7f01001f;
        public static final int ATTR_e = 0x7f010028;
        public static final int ATTR_f = 0x7f010029;
    }
    /**
     * Color values share the prefix 0x7f06. Sorted by value, the names run COLOR_a through COLOR_z
     * and then COLOR_A through COLOR_E, with each value above the last. Uppercase names are
     * declared first only because of how the names sort, so the order of the lines does not follow
     * the order of the values.
     */
    public static final class Color {
        private Color(){
        }
        /**
         * COLOR_A is 0x7f06027a, exactly one above COLOR_z at 0x7f060279. The uppercase run picks
         * up where the lowercase run ends.
         */
        public static final int COLOR_A = 0x7f06027a;
        public static final int COLOR_B = 0x7f06027b;
        /**
         * The two skipped low halves 0x027c and 0x027d fall between COLOR_B (0x027b) and COLOR_C
         * (0x027e) and have no name in this holder.
         */
        public static final int COLOR_C = 0x7f06027e;
        public static final int COLOR_D = 0x7f06027f;
        public static final int COLOR_E = 0x7f060280;
        /**
         * COLOR_a carries the smallest Color value. Its low half 0x0023 is 35, and COLOR_b follows
         * at 36.
         */
        public static final int COLOR_a = 0x7f060023;
        public static final int COLOR_b = 0x7f060024;
        /**
         * After COLOR_b (0x0024) the values jump to 0x0032. The run c through g then climbs by one
         * each time, to 0x0036 for COLOR_g.
         */
        public static final int COLOR_c = 0x7f060032;
        public static final int COLOR_d = 0x7f060033;
        public static final int COLOR_e = 0x7f060034;
        public static final int COLOR_f = 0x7f060035;
        public static final int COLOR_g = 0x7f060036;
        public static final int COLOR_h = 0x7f060042;
        public static final int COLOR_i = 0x7f060043;
        public static final int COLOR_j = 0x7f060044;
        public static final int COLOR_k = 0x7f060045;
        public static final int COLOR_l = 0x7f060046;
        /**
         * Between COLOR_l (0x0046) and COLOR_m (0x0073) there is a wide jump of 0x2d, which is 45
         * positions, none of them named here.
         */
        public static final int COLOR_m = 0x7f060073;
        public static final int COLOR_n = 0x7f060076;
        public static final int COLOR_o = 0x7f06007a;
        public static final int COLOR_p = 0x7f06007b;
        public static final int COLOR_q = 0x7f06007e;
        /**
         * COLOR_r jumps from COLOR_q's 0x007e to 0x0254. Every later Color value is at or above
         * 0x0254, so a Color value lower than 0x7f060254 comes from the a to q names.
         */
        public static final int COLOR_r = 0x7f060254;
        public static final int COLOR_s = 0x7f06025f;
        public static final int COLOR_t = 0x7f060260;
        public static final int COLOR_u = 0x7f060261;
        public static final int COLOR_v = 0x7f060263;
        public static final int COLOR_w = 0x7f06026b;
        /**
         * COLOR_x (0x0274) and COLOR_y (0x0275) are adjacent, while COLOR_w sits at 0x026b, nine
         * positions earlier.
         */
        public static final int COLOR_x = 0x7f060274;
        public static final int COLOR_y = 0x7f060275;
        public static final int COLOR_z = 0x7f060279;
    }
    /**
     * Seven Dimen constants with the prefix 0x7f07 and no gaps. DIMEN_a is 0x7f070095 and DIMEN_g
     * is 0x7f07009b, and 0x9b - 0x95 = 6 matches the six steps from a to g.
     */
    public static final class Dimen {

        private Dimen(){
        }
        /**
         * Low half 0x0095 is 149, so the seven values cover 149 to 155 inclusive.
         */
        public static final int DIMEN_a = 0x7f070095;
        public static final int DIMEN_b = 0x7f070096;
        public static final int DIMEN_c = 0x7f070097;
        public static final int DIMEN_d = 0x7f070098;
        public static final int DIMEN_e = 0x7f070099;
        public static final int DIMEN_f = 0x7f07009a;
        public static final int DIMEN_g = 0x7f07009b;
    }
    /**
     * The largest holder, with the prefix 0x7f08. The names and values follow one sequence: a..z,
     * then A..Z, then a0..z0, A0..Z0, a1..z1, and so on up to suffix 6, with each value higher
     * than the one named before it. Uppercase R..Z stop at suffix 5, while A..Q and every
     * lowercase letter reach suffix 6. Declaration order is alphabetical with uppercase first, so
     * reading the lines top to bottom does not follow the values.
     */
    public static final class Drawable {

        private Drawable(){
        }
        /**
         * DRAWABLE_A is 0x7f0800a3, one above DRAWABLE_z (0x7f0800a2). The run A..Z spans 0x00a3
         * to 0x00bc, and 0xa3 + 25 = 0xbc shows it has no gap.
         */
        public static final int DRAWABLE_A = 0x7f0800a3;
        /**
         * DRAWABLE_A0 (0x00f9) directly follows DRAWABLE_z0 (0x00f8), and A0..Z0 run without a
         * break to 0x0112.
         */
        public static final int DRAWABLE_A0 = 0x7f0800f9;
        /**
         * DRAWABLE_A1 is 0x012e, one above DRAWABLE_z1 (0x012d). A1..Z1 end at 0x0147, again 25
         * steps with no gap.
         */
        public static final int DRAWABLE_A1 = 0x7f08012e;
        public static final int DRAWABLE_A2 = 0x7f080162;
        /**
         * DRAWABLE_A3 starts at 0x0197, but the uppercase suffix-3 run has gaps. C3 jumps to
         * 0x019c after B3 at 0x0198, J3 jumps to 0x01a9 after I3 at 0x01a2, and S3 jumps to 0x01b6
         * after R3 at 0x01b1.
         */
        public static final int DRAWABLE_A3 = 0x7f080197;
        /**
         * A4 (0x01d8) follows z4 (0x01d7). Inside this run, I4 is 0x01e1, so 0x01e0 between H4 and
         * I4 has no name.
         */
        public static final int DRAWABLE_A4 = 0x7f0801d8;
        public static final int DRAWABLE_A5 = 0x7f080211;
        /**
         * DRAWABLE_A6 (0x0245) opens the last run. J6 ends a no-gap stretch at 0x024e, and K6
         * jumps to 0x0278.
         */
        public static final int DRAWABLE_A6 = 0x7f080245;
        public static final int DRAWABLE_B = 0x7f0800a4;
        public static final int DRAWABLE_B0 = 0x7f0800fa;
        public static final int DRAWABLE_B1 = 0x7f08012f;
        public static final int DRAWABLE_B2 = 0x7f080163;
        public static final int DRAWABLE_B3 = 0x7f080198;
        public static final int DRAWABLE_B4 = 0x7f0801d9;
        public static final int DRAWABLE_B5 = 0x7f080212;
        public static final int DRAWABLE_B6 = 0x7f080246;
        public static final int DRAWABLE_C = 0x7f0800a5;
        public static final int DRAWABLE_C0 = 0x7f0800fb;
        public static final int DRAWABLE_C1 = 0x7f080130;
        public static final int DRAWABLE_C2 = 0x7f080164;
        public static final int DRAWABLE_C3 = 0x7f08019c;
        public static final int DRAWABLE_C4 = 0x7f0801da;
        public static final int DRAWABLE_C5 = 0x7f080213;
        public static final int DRAWABLE_C6 = 0x7f080247;
        public static final int DRAWABLE_D = 0x7f0800a6;
        public static final int DRAWABLE_D0 = 0x7f0800fc;
        public static final int DRAWABLE_D1 = 0x7f080131;
        public static final int DRAWABLE_D2 = 0x7f080165;
        public static final int DRAWABLE_D3 = 0x7f08019d;
        public static final int DRAWABLE_D4 = 0x7f0801db;
        public static final int DRAWABLE_D5 = 0x7f080214;
        public static final int DRAWABLE_D6 = 0x7f080248;
        public static final int DRAWABLE_E = 0x7f0800a7;
        public static final int DRAWABLE_E0 = 0x7f0800fd;
        public static final int DRAWABLE_E1 = 0x7f080132;
        public static final int DRAWABLE_E2 = 0x7f080166;
        public static final int DRAWABLE_E3 = 0x7f08019e;
        public static final int DRAWABLE_E4 = 0x7f0801dc;
        public static final int DRAWABLE_E5 = 0x7f080215;
        public static final int DRAWABLE_E6 = 0x7f080249;
        public static final int DRAWABLE_F = 0x7f0800a8;
        public static final int DRAWABLE_F0 = 0x7f0800fe;
        public static final int DRAWABLE_F1 = 0x7f080133;
        public static final int DRAWABLE_F2 = 0x7f080167;
        public static final int DRAWABLE_F3 = 0x7f08019f;
        public static final int DRAWABLE_F4 = 0x7f0801dd;
        public static final int DRAWABLE_F5 = 0x7f080216;
        public static final int DRAWABLE_F6 = 0x7f08024a;
        public static final int DRAWABLE_G = 0x7f0800a9;
        public static final int DRAWABLE_G0 = 0x7f0800ff;
        public static final int DRAWABLE_G1 = 0x7f080134;
        public static final int DRAWABLE_G2 = 0x7f080168;
        public static final int DRAWABLE_G3 = 0x7f0801a0;
        public static final int DRAWABLE_G4 = 0x7f0801de;
        public static final int DRAWABLE_G5 = 0x7f080217;
        public static final int DRAWABLE_G6 = 0x7f08024b;
        public static final int DRAWABLE_H = 0x7f0800aa;
        public static final int DRAWABLE_H0 = 0x7f080100;
        public static final int DRAWABLE_H1 = 0x7f080135;
        public static final int DRAWABLE_H2 = 0x7f080169;
        public static final int DRAWABLE_H3 = 0x7f0801a1;
        public static final int DRAWABLE_H4 = 0x7f0801df;
        public static final int DRAWABLE_H5 = 0x7f080218;
        public static final int DRAWABLE_H6 = 0x7f08024c;
        public static final int DRAWABLE_I = 0x7f0800ab;
        public static final int DRAWABLE_I0 = 0x7f080101;
        public static final int DRAWABLE_I1 = 0x7f080136;
        public static final int DRAWABLE_I2 = 0x7f08016a;
        public static final int DRAWABLE_I3 = 0x7f0801a2;
        public static final int DRAWABLE_I4 = 0x7f0801e1;
        public static final int DRAWABLE_I5 = 0x7f080219;
        public static final int DRAWABLE_I6 = 0x7f08024d;
        public static final int DRAWABLE_J = 0x7f0800ac;
        public static final int DRAWABLE_J0 = 0x7f080102;
        public static final int DRAWABLE_J1 = 0x7f080137;
        public static final int DRAWABLE_J2 = 0x7f08016b;
        public static final int DRAWABLE_J3 = 0x7f0801a9;
        public static final int DRAWABLE_J4 = 0x7f0801e2;
        public static final int DRAWABLE_J5 = 0x7f08021a;
        public static final int DRAWABLE_J6 = 0x7f08024e;
        public static final int DRAWABLE_K = 0x7f0800ad;
        public static final int DRAWABLE_K0 = 0x7f080103;
        public static final int DRAWABLE_K1 = 0x7f080138;
        public static final int DRAWABLE_K2 = 0x7f08016c;
        public static final int DRAWABLE_K3 = 0x7f0801aa;
        public static final int DRAWABLE_K4 = 0x7f0801e3;
        public static final int DRAWABLE_K5 = 0x7f08021b;
        /**
         * K6 at 0x7f080278 is the jump noted for the suffix-6 run. From K6 to Q6 (0x027e) the
         * values climb by one again, and Q6 is the largest Drawable value.
         */
        public static final int DRAWABLE_K6 = 0x7f080278;
        public static final int DRAWABLE_L = 0x7f0800ae;
        public static final int DRAWABLE_L0 = 0x7f080104;
        public static final int DRAWABLE_L1 = 0x7f080139;
        public static final int DRAWABLE_L2 = 0x7f08016d;
        public static final int DRAWABLE_L3 = 0x7f0801ab;
        public static final int DRAWABLE_L4 = 0x7f0801e4;
        public static final int DRAWABLE_L5 = 0x7f08021c;
        public static final int DRAWABLE_L6 = 0x7f080279;
        public static final int DRAWABLE_M = 0x7f0800af;
        public static final int DRAWABLE_M0 = 0x7f080105;
        public static final int DRAWABLE_M1 = 0x7f08013a;
        public static final int DRAWABLE_M2 = 0x7f08016e;
        public static final int DRAWABLE_M3 = 0x7f0801ac;
        public static final int DRAWABLE_M4 = 0x7f0801e5;
        public static final int DRAWABLE_M5 = 0x7f08021d;
        public static final int DRAWABLE_M6 = 0x7f08027a;
        public static final int DRAWABLE_N = 0x7f0800b0;
        public static final int DRAWABLE_N0 = 0x7f080106;
        public static final int DRAWABLE_N1 = 0x7f08013b;
        public static final int DRAWABLE_N2 = 0x7f08016f;
        public static final int DRAWABLE_N3 = 0x7f0801ad;
        public static final int DRAWABLE_N4 = 0x7f0801e6;
        public static final int DRAWABLE_N5 = 0x7f08021e;
        public static final int DRAWABLE_N6 = 0x7f08027b;
        public static final int DRAWABLE_O = 0x7f0800b1;
        public static final int DRAWABLE_O0 = 0x7f080107;
        public static final int DRAWABLE_O1 = 0x7f08013c;
        public static final int DRAWABLE_O2 = 0x7f080170;
        public static final int DRAWABLE_O3 = 0x7f0801ae;
        public static final int DRAWABLE_O4 = 0x7f0801e7;
        public static final int DRAWABLE_O5 = 0x7f08021f;
        public static final int DRAWABLE_O6 = 0x7f08027c;
        public static final int DRAWABLE_P = 0x7f0800b2;
        public static final int DRAWABLE_P0 = 0x7f080108;
        public static final int DRAWABLE_P1 = 0x7f08013d;
        public static final int DRAWABLE_P2 = 0x7f080171;
        public static final int DRAWABLE_P3 = 0x7f0801af;
        public static final int DRAWABLE_P4 = 0x7f0801e8;
        public static final int DRAWABLE_P5 = 0x7f080220;
        public static final int DRAWABLE_P6 = 0x7f08027d;
        public static final int DRAWABLE_Q = 0x7f0800b3;
        public static final int DRAWABLE_Q0 = 0x7f080109;
        public static final int DRAWABLE_Q1 = 0x7f08013e;
        public static final int DRAWABLE_Q2 = 0x7f080172;
        public static final int DRAWABLE_Q3 = 0x7f0801b0;
        public static final int DRAWABLE_Q4 = 0x7f0801e9;
        public static final int DRAWABLE_Q5 = 0x7f080221;
        public static final int DRAWABLE_Q6 = 0x7f08027e;
        public static final int DRAWABLE_R = 0x7f0800b4;
        public static final int DRAWABLE_R0 = 0x7f08010a;
        public static final int DRAWABLE_R1 = 0x7f08013f;
        public static final int DRAWABLE_R2 = 0x7f080173;
        /**
         * R3 (0x01b1) is followed by S3 at 0x01b6, leaving 0x01b2 to 0x01b5 without names. From R
         * on, the uppercase letters have no suffix-6 constant.
         */
        public static final int DRAWABLE_R3 = 0x7f0801b1;
        public static final int DRAWABLE_R4 = 0x7f0801ea;
        public static final int DRAWABLE_R5 = 0x7f080222;
        /**
         * DRAWABLE_S5 is 0x0223. The uppercase suffix-5 run A5..Z5 spans 0x0211 to 0x022a with no
         * gap, since 0x211 + 25 = 0x22a.
         */
        public static final int DRAWABLE_S = 0x7f0800b5;
        public static final int DRAWABLE_S0 = 0x7f08010b;
        public static final int DRAWABLE_S1 = 0x7f080140;
        public static final int DRAWABLE_S2 = 0x7f080174;
        public static final int DRAWABLE_S3 = 0x7f0801b6;
        public static final int DRAWABLE_S4 = 0x7f0801eb;
        public static final int DRAWABLE_S5 = 0x7f080223;
        public static final int DRAWABLE_T = 0x7f0800b6;
        public static final int DRAWABLE_T0 = 0x7f08010c;
        public static final int DRAWABLE_T1 = 0x7f080141;
        public static final int DRAWABLE_T2 = 0x7f080175;
        public static final int DRAWABLE_T3 = 0x7f0801b7;
        public static final int DRAWABLE_T4 = 0x7f0801ec;
        public static final int DRAWABLE_T5 = 0x7f080224;
        public static final int DRAWABLE_U = 0x7f0800b7;
        public static final int DRAWABLE_U0 = 0x7f08010d;
        public static final int DRAWABLE_U1 = 0x7f080142;
        public static final int DRAWABLE_U2 = 0x7f080176;
        public static final int DRAWABLE_U3 = 0x7f0801b8;
        public static final int DRAWABLE_U4 = 0x7f0801ed;
        public static final int DRAWABLE_U5 = 0x7f080225;
        public static final int DRAWABLE_V = 0x7f0800b8;
        public static final int DRAWABLE_V0 = 0x7f08010e;
        public static final int DRAWABLE_V1 = 0x7f080143;
        public static final int DRAWABLE_V2 = 0x7f080177;
        public static final int DRAWABLE_V3 = 0x7f0801b9;
        public static final int DRAWABLE_V4 = 0x7f0801ee;
        public static final int DRAWABLE_V5 = 0x7f080226;
        public static final int DRAWABLE_W = 0x7f0800b9;
        public static final int DRAWABLE_W0 = 0x7f08010f;
        public static final int DRAWABLE_W1 = 0x7f080144;
        public static final int DRAWABLE_W2 = 0x7f080178;
        public static final int DRAWABLE_W3 = 0x7f0801ba;
        public static final int DRAWABLE_W4 = 0x7f0801ef;
        public static final int DRAWABLE_W5 = 0x7f080227;
        public static final int DRAWABLE_X = 0x7f0800ba;
        public static final int DRAWABLE_X0 = 0x7f080110;
        public static final int DRAWABLE_X1 = 0x7f080145;
        public static final int DRAWABLE_X2 = 0x7f080179;
        public static final int DRAWABLE_X3 = 0x7f0801bb;
        public static final int DRAWABLE_X4 = 0x7f0801f0;
        public static final int DRAWABLE_X5 = 0x7f080228;
        public static final int DRAWABLE_Y = 0x7f0800bb;
        public static final int DRAWABLE_Y0 = 0x7f080111;
        public static final int DRAWABLE_Y1 = 0x7f080146;
        public static final int DRAWABLE_Y2 = 0x7f08017a;
        public static final int DRAWABLE_Y3 = 0x7f0801bc;
        public static final int DRAWABLE_Y4 = 0x7f0801f1;
        public static final int DRAWABLE_Y5 = 0x7f080229;
        public static final int DRAWABLE_Z = 0x7f0800bc;
        public static final int DRAWABLE_Z0 = 0x7f080112;
        public static final int DRAWABLE_Z1 = 0x7f080147;
        public static final int DRAWABLE_Z2 = 0x7f08017b;
        public static final int DRAWABLE_Z3 = 0x7f0801bd;
        public static final int DRAWABLE_Z4 = 0x7f0801f2;
        /**
         * DRAWABLE_Z5 (0x022a) is followed in value order by DRAWABLE_a6 (0x022b), which shows how
         * each uppercase run hands over to the next lowercase suffix.
         */
        public static final int DRAWABLE_Z5 = 0x7f08022a;
        /**
         * DRAWABLE_a holds the smallest Drawable value, 0x7f080089. Its low half 0x0089 is 137,
         * and the lowercase base run a..z ends at 137 + 25 = 162, which is 0x00a2.
         */
        public static final int DRAWABLE_a = 0x7f080089;
        /**
         * DRAWABLE_a0 is 0x00bd, one above DRAWABLE_Z (0x00bc). It is the first constant with a
         * numeric suffix.
         */
        public static final int DRAWABLE_a0 = 0x7f0800bd;
        public static final int DRAWABLE_a1 = 0x7f080113;
        public static final int DRAWABLE_a2 = 0x7f080148;
        public static final int DRAWABLE_a3 = 0x7f08017c;
        public static final int DRAWABLE_a4 = 0x7f0801be;
        public static final int DRAWABLE_a5 = 0x7f0801f3;
        public static final int DRAWABLE_a6 = 0x7f08022b;
        public static final int DRAWABLE_b = 0x7f08008a;
        /**
         * After a0 at 0x00bd the suffix-0 lowercase run jumps to 0x00d9 for b0, then climbs by one
         * to d0 at 0x00db before jumping again to e0 at 0x00e3.
         */
        public static final int DRAWABLE_b0 = 0x7f0800d9;
        public static final int DRAWABLE_b1 = 0x7f080114;
        public static final int DRAWABLE_b2 = 0x7f080149;
        public static final int DRAWABLE_b3 = 0x7f08017d;
        public static final int DRAWABLE_b4 = 0x7f0801bf;
        public static final int DRAWABLE_b5 = 0x7f0801f4;
        public static final int DRAWABLE_b6 = 0x7f08022c;
        public static final int DRAWABLE_c = 0x7f08008b;
        public static final int DRAWABLE_c0 = 0x7f0800da;
        public static final int DRAWABLE_c1 = 0x7f080115;
        public static final int DRAWABLE_c2 = 0x7f08014a;
        public static final int DRAWABLE_c3 = 0x7f08017e;
        public static final int DRAWABLE_c4 = 0x7f0801c0;
        public static final int DRAWABLE_c5 = 0x7f0801f5;
        public static final int DRAWABLE_c6 = 0x7f08022d;
        public static final int DRAWABLE_d = 0x7f08008c;
        public static final int DRAWABLE_d0 = 0x7f0800db;
        public static final int DRAWABLE_d1 = 0x7f080116;
        public static final int DRAWABLE_d2 = 0x7f08014b;
        public static final int DRAWABLE_d3 = 0x7f08017f;
        public static final int DRAWABLE_d4 = 0x7f0801c1;
        public static final int DRAWABLE_d5 = 0x7f0801f6;
        public static final int DRAWABLE_d6 = 0x7f08022e;
        public static final int DRAWABLE_e = 0x7f08008d;
        public static final int DRAWABLE_e0 = 0x7f0800e3;
        public static final int DRAWABLE_e1 = 0x7f080117;
        public static final int DRAWABLE_e2 = 0x7f08014c;
        public static final int DRAWABLE_e3 = 0x7f080180;
        public static final int DRAWABLE_e4 = 0x7f0801c2;
        public static final int DRAWABLE_e5 = 0x7f0801f7;
        public static final int DRAWABLE_e6 = 0x7f08022f;
        public static final int DRAWABLE_f = 0x7f08008e;
        public static final int DRAWABLE_f0 = 0x7f0800e4;
        public static final int DRAWABLE_f1 = 0x7f080118;
        public static final int DRAWABLE_f2 = 0x7f08014d;
        public static final int DRAWABLE_f3 = 0x7f080181;
        public static final int DRAWABLE_f4 = 0x7f0801c3;
        public static final int DRAWABLE_f5 = 0x7f0801f8;
        public static final int DRAWABLE_f6 = 0x7f080230;
        public static final int DRAWABLE_g = 0x7f08008f;
        public static final int DRAWABLE_g0 = 0x7f0800e5;
        public static final int DRAWABLE_g1 = 0x7f080119;
        public static final int DRAWABLE_g2 = 0x7f08014e;
        public static final int DRAWABLE_g3 = 0x7f080182;
        public static final int DRAWABLE_g4 = 0x7f0801c4;
        public static final int DRAWABLE_g5 = 0x7f0801f9;
        public static final int DRAWABLE_g6 = 0x7f080231;
        public static final int DRAWABLE_h = 0x7f080090;
        public static final int DRAWABLE_h0 = 0x7f0800e6;
        public static final int DRAWABLE_h1 = 0x7f08011a;
        public static final int DRAWABLE_h2 = 0x7f08014f;
        public static final int DRAWABLE_h3 = 0x7f080183;
        public static final int DRAWABLE_h4 = 0x7f0801c5;
        public static final int DRAWABLE_h5 = 0x7f0801fa;
        public static final int DRAWABLE_h6 = 0x7f080232;
        public static final int DRAWABLE_i = 0x7f080091;
        public static final int DRAWABLE_i0 = 0x7f0800e7;
        public static final int DRAWABLE_i1 = 0x7f08011b;
        public static final int DRAWABLE_i2 = 0x7f080150;
        public static final int DRAWABLE_i3 = 0x7f080184;
        public static final int DRAWABLE_i4 = 0x7f0801c6;
        public static final int DRAWABLE_i5 = 0x7f0801fb;
        public static final int DRAWABLE_i6 = 0x7f080233;
        public static final int DRAWABLE_j = 0x7f080092;
        public static final int DRAWABLE_j0 = 0x7f0800e8;
        public static final int DRAWABLE_j1 = 0x7f08011c;
        public static final int DRAWABLE_j2 = 0x7f080151;
        public static final int DRAWABLE_j3 = 0x7f080185;
        public static final int DRAWABLE_j4 = 0x7f0801c7;
        public static final int DRAWABLE_j5 = 0x7f0801fc;
        public static final int DRAWABLE_j6 = 0x7f080234;
        public static final int DRAWABLE_k = 0x7f080093;
        public static final int DRAWABLE_k0 = 0x7f0800e9;
        public static final int DRAWABLE_k1 = 0x7f08011d;
        public static final int DRAWABLE_k2 = 0x7f080152;
        /**
         * k3 is 0x0187 while j3 is 0x0185, so 0x7f080186 has no name in this holder.
         */
        public static final int DRAWABLE_k3 = 0x7f080187;
        public static final int DRAWABLE_k4 = 0x7f0801c8;
        public static final int DRAWABLE_k5 = 0x7f0801fd;
        public static final int DRAWABLE_k6 = 0x7f080235;
        public static final int DRAWABLE_l = 0x7f080094;
        public static final int DRAWABLE_l0 = 0x7f0800ea;
        public static final int DRAWABLE_l1 = 0x7f08011e;
        public static final int DRAWABLE_l2 = 0x7f080153;
        public static final int DRAWABLE_l3 = 0x7f080188;
        public static final int DRAWABLE_l4 = 0x7f0801c9;
        public static final int DRAWABLE_l5 = 0x7f0801fe;
        public static final int DRAWABLE_l6 = 0x7f080236;
        public static final int DRAWABLE_m = 0x7f080095;
        public static final int DRAWABLE_m0 = 0x7f0800eb;
        public static final int DRAWABLE_m1 = 0x7f08011f;
        public static final int DRAWABLE_m2 = 0x7f080154;
        public static final int DRAWABLE_m3 = 0x7f080189;
        public static final int DRAWABLE_m4 = 0x7f0801ca;
        public static final int DRAWABLE_m5 = 0x7f0801ff;
        public static final int DRAWABLE_m6 = 0x7f080237;
        public static final int DRAWABLE_n = 0x7f080096;
        public static final int DRAWABLE_n0 = 0x7f0800ec;
        public static final int DRAWABLE_n1 = 0x7f080120;
        public static final int DRAWABLE_n2 = 0x7f080155;
        public static final int DRAWABLE_n3 = 0x7f08018a;
        public static final int DRAWABLE_n4 = 0x7f0801cb;
        public static final int DRAWABLE_n5 = 0x7f080200;
        public static final int DRAWABLE_n6 = 0x7f080238;
        public static final int DRAWABLE_o = 0x7f080097;
        public static final int DRAWABLE_o0 = 0x7f0800ed;
        public static final int DRAWABLE_o1 = 0x7f080121;
        public static final int DRAWABLE_o2 = 0x7f080156;
        public static final int DRAWABLE_o3 = 0x7f08018b;
        public static final int DRAWABLE_o4 = 0x7f0801cc;
        public static final int DRAWABLE_o5 = 0x7f080201;
        public static final int DRAWABLE_o6 = 0x7f080239;
        public static final int DRAWABLE_p = 0x7f080098;
        public static final int DRAWABLE_p0 = 0x7f0800ee;
        public static final int DRAWABLE_p1 = 0x7f080122;
        public static final int DRAWABLE_p2 = 0x7f080157;
        public static final int DRAWABLE_p3 = 0x7f08018c;
        public static final int DRAWABLE_p4 = 0x7f0801cd;
        public static final int DRAWABLE_p5 = 0x7f080202;
        public static final int DRAWABLE_p6 = 0x7f08023a;
        public static final int DRAWABLE_q = 0x7f080099;
        public static final int DRAWABLE_q0 = 0x7f0800ef;
        public static final int DRAWABLE_q1 = 0x7f080123;
        public static final int DRAWABLE_q2 = 0x7f080158;
        public static final int DRAWABLE_q3 = 0x7f08018d;
        public static final int DRAWABLE_q4 = 0x7f0801ce;
        public static final int DRAWABLE_q5 = 0x7f080203;
        public static final int DRAWABLE_q6 = 0x7f08023b;
        public static final int DRAWABLE_r = 0x7f08009a;
        public static final int DRAWABLE_r0 = 0x7f0800f0;
        public static final int DRAWABLE_r1 = 0x7f080124;
        public static final int DRAWABLE_r2 = 0x7f080159;
        public static final int DRAWABLE_r3 = 0x7f08018e;
        public static final int DRAWABLE_r4 = 0x7f0801cf;
        public static final int DRAWABLE_r5 = 0x7f080204;
        public static final int DRAWABLE_r6 = 0x7f08023c;
        public static final int DRAWABLE_s = 0x7f08009b;
        public static final int DRAWABLE_s0 = 0x7f0800f1;
        public static final int DRAWABLE_s1 = 0x7f080125;
        public static final int DRAWABLE_s2 = 0x7f08015a;
        public static final int DRAWABLE_s3 = 0x7f08018f;
        public static final int DRAWABLE_s4 = 0x7f0801d0;
        public static final int DRAWABLE_s5 = 0x7f080205;
        public static final int DRAWABLE_s6 = 0x7f08023d;
        public static final int DRAWABLE_t = 0x7f08009c;
        public static final int DRAWABLE_t0 = 0x7f0800f2;
        public static final int DRAWABLE_t1 = 0x7f080126;
        public static final int DRAWABLE_t2 = 0x7f08015b;
        public static final int DRAWABLE_t3 = 0x7f080190;
        public static final int DRAWABLE_t4 = 0x7f0801d1;
        public static final int DRAWABLE_t5 = 0x7f080206;
        public static final int DRAWABLE_t6 = 0x7f08023e;
        public static final int DRAWABLE_u = 0x7f08009d;
        public static final int DRAWABLE_u0 = 0x7f0800f3;
        public static final int DRAWABLE_u1 = 0x7f080127;
        public static final int DRAWABLE_u2 = 0x7f08015c;
        public static final int DRAWABLE_u3 = 0x7f080191;
        public static final int DRAWABLE_u4 = 0x7f0801d2;
        public static final int DRAWABLE_u5 = 0x7f080207;
        public static final int DRAWABLE_u6 = 0x7f08023f;
        public static final int DRAWABLE_v = 0x7f08009e;
        public static final int DRAWABLE_v0 = 0x7f0800f4;
        /**
         * v1 is 0x0129 and u1 is 0x0127, so 0x7f080128 is skipped in the lowercase suffix-1 run.
         */
        public static final int DRAWABLE_v1 = 0x7f080129;
        public static final int DRAWABLE_v2 = 0x7f08015d;
        public static final int DRAWABLE_v3 = 0x7f080192;
        public static final int DRAWABLE_v4 = 0x7f0801d3;
        public static final int DRAWABLE_v5 = 0x7f080208;
        public static final int DRAWABLE_v6 = 0x7f080240;
        public static final int DRAWABLE_w = 0x7f08009f;
        public static final int DRAWABLE_w0 = 0x7f0800f5;
        public static final int DRAWABLE_w1 = 0x7f08012a;
        public static final int DRAWABLE_w2 = 0x7f08015e;
        public static final int DRAWABLE_w3 = 0x7f080193;
        public static final int DRAWABLE_w4 = 0x7f0801d4;
        public static final int DRAWABLE_w5 = 0x7f080209;
        public static final int DRAWABLE_w6 = 0x7f080241;
        public static final int DRAWABLE_x = 0x7f0800a0;
        public static final int DRAWABLE_x0 = 0x7f0800f6;
        public static final int DRAWABLE_x1 = 0x7f08012b;
        public static final int DRAWABLE_x2 = 0x7f08015f;
        public static final int DRAWABLE_x3 = 0x7f080194;
        public static final int DRAWABLE_x4 = 0x7f0801d5;
        public static final int DRAWABLE_x5 = 0x7f08020a;
        public static final int DRAWABLE_x6 = 0x7f080242;
        public static final int DRAWABLE_y = 0x7f0800a1;
        public static final int DRAWABLE_y0 = 0x7f0800f7;
        public static final int DRAWABLE_y1 = 0x7f08012c;
        public static final int DRAWABLE_y2 = 0x7f080160;
        public static final int DRAWABLE_y3 = 0x7f080195;
        public static final int DRAWABLE_y4 = 0x7f0801d6;
        public static final int DRAWABLE_y5 = 0x7f08020b;
        public static final int DRAWABLE_y6 = 0x7f080243;
        public static final int DRAWABLE_z = 0x7f0800a2;
        public static final int DRAWABLE_z0 = 0x7f0800f8;
        public static final int DRAWABLE_z1 = 0x7f08012d;
        public static final int DRAWABLE_z2 = 0x7f080161;
        public static final int DRAWABLE_z3 = 0x7f080196;
        public static final int DRAWABLE_z4 = 0x7f0801d7;
        /**
         * z5 jumps to 0x0210 from y5 at 0x020b, and A5 then continues at 0x0211.
         */
        public static final int DRAWABLE_z5 = 0x7f080210;
        /**
         * DRAWABLE_z6 (0x0244) is one below DRAWABLE_A6 (0x0245). The lowercase suffix-6 run
         * a6..z6 covers 0x022b to 0x0244 without a gap.
         */
        public static final int DRAWABLE_z6 = 0x7f080244;
    }
    /**
     * Eleven Id constants, ID_a through ID_k, with the prefix 0x7f09. They occupy the low halves
     * 0x0000 to 0x000a in order, one apart and with no gap.
     */
    public static final class Id {

        private Id(){
        }
        /**
         * ID_a has low half zero. Each later letter adds one, so ID_f is 0x7f090005 and ID_k is
         * 0x7f09000a, which is 10.
         */
        public static final int ID_a = 0x7f090000;
        public static final int ID_b = 0x7f090001;
        public static final int ID_c = 0x7f090002;
        public static final int ID_d = 0x7f090003;
        public static final int ID_e = 0x7f090004;
        public static final int ID_f = 0x7f090005;
        public static final int ID_g = 0x7f090006;
        public static final int ID_h = 0x7f090007;
        public static final int ID_i = 0x7f090008;
        public static final int ID_j = 0x7f090009;
        public static final int ID_k = 0x7f09000a;
    }
    /**
     * Mipmap values have the prefix 0x7f0a and follow the same naming sequence as Drawable: a..z,
     * A..Z, a0..z0, A0..Z0, and so on. The values rise along it. Uppercase names stop at suffix 3,
     * lowercase a..q reach suffix 4, and lowercase r..z stop at suffix 3, so after Z3 the sequence
     * resumes only for a4 through q4.
     */
    public static final class Mipmap {

        private Mipmap(){
        }
        /**
         * MIPMAP_A (0x005e) directly follows MIPMAP_z (0x005d), but the uppercase run is not
         * continuous. B is 0x0060, skipping 0x005f, and G jumps to 0x006a after F at 0x0064.
         */
        public static final int MIPMAP_A = 0x7f0a005e;
        public static final int MIPMAP_A0 = 0x7f0a00e2;
        public static final int MIPMAP_A1 = 0x7f0a0175;
        public static final int MIPMAP_A2 = 0x7f0a0229;
        /**
         * MIPMAP_A3 is 0x02d7, one above z3 (0x02d6). A3..Z3 run without a break to 0x02f0, since
         * 0x2d7 + 25 = 0x2f0.
         */
        public static final int MIPMAP_A3 = 0x7f0a02d7;
        public static final int MIPMAP_B = 0x7f0a0060;
        public static final int MIPMAP_B0 = 0x7f0a00e3;
        public static final int MIPMAP_B1 = 0x7f0a0176;
        public static final int MIPMAP_B2 = 0x7f0a022a;
        public static final int MIPMAP_B3 = 0x7f0a02d8;
        public static final int MIPMAP_C = 0x7f0a0061;
        public static final int MIPMAP_C0 = 0x7f0a00e4;
        public static final int MIPMAP_C1 = 0x7f0a0177;
        public static final int MIPMAP_C2 = 0x7f0a022b;
        public static final int MIPMAP_C3 = 0x7f0a02d9;
        public static final int MIPMAP_D = 0x7f0a0062;
        public static final int MIPMAP_D0 = 0x7f0a00ed;
        public static final int MIPMAP_D1 = 0x7f0a0178;
        public static final int MIPMAP_D2 = 0x7f0a022c;
        public static final int MIPMAP_D3 = 0x7f0a02da;
        public static final int MIPMAP_E = 0x7f0a0063;
        public static final int MIPMAP_E0 = 0x7f0a00f5;
        public static final int MIPMAP_E1 = 0x7f0a017c;
        public static final int MIPMAP_E2 = 0x7f0a022d;
        public static final int MIPMAP_E3 = 0x7f0a02db;
        public static final int MIPMAP_F = 0x7f0a0064;
        public static final int MIPMAP_F0 = 0x7f0a00f6;
        public static final int MIPMAP_F1 = 0x7f0a0187;
        public static final int MIPMAP_F2 = 0x7f0a022e;
        public static final int MIPMAP_F3 = 0x7f0a02dc;
        public static final int MIPMAP_G = 0x7f0a006a;
        public static final int MIPMAP_G0 = 0x7f0a00fd;
        public static final int MIPMAP_G1 = 0x7f0a0188;
        public static final int MIPMAP_G2 = 0x7f0a0233;
        public static final int MIPMAP_G3 = 0x7f0a02dd;
        public static final int MIPMAP_H = 0x7f0a006f;
        public static final int MIPMAP_H0 = 0x7f0a00ff;
        public static final int MIPMAP_H1 = 0x7f0a0189;
        public static final int MIPMAP_H2 = 0x7f0a0239;
        public static final int MIPMAP_H3 = 0x7f0a02de;
        public static final int MIPMAP_I = 0x7f0a0072;
        public static final int MIPMAP_I0 = 0x7f0a0100;
        public static final int MIPMAP_I1 = 0x7f0a018a;
        public static final int MIPMAP_I2 = 0x7f0a023a;
        public static final int MIPMAP_I3 = 0x7f0a02df;
        public static final int MIPMAP_J = 0x7f0a0077;
        public static final int MIPMAP_J0 = 0x7f0a0101;
        public static final int MIPMAP_J1 = 0x7f0a018b;
        public static final int MIPMAP_J2 = 0x7f0a023b;
        public static final int MIPMAP_J3 = 0x7f0a02e0;
        public static final int MIPMAP_K = 0x7f0a0078;
        public static final int MIPMAP_K0 = 0x7f0a0102;
        public static final int MIPMAP_K1 = 0x7f0a018d;
        public static final int MIPMAP_K2 = 0x7f0a023c;
        public static final int MIPMAP_K3 = 0x7f0a02e1;
        public static final int MIPMAP_L = 0x7f0a007a;
        public static final int MIPMAP_L0 = 0x7f0a0103;
        public static final int MIPMAP_L1 = 0x7f0a018e;
        public static final int MIPMAP_L2 = 0x7f0a023e;
        public static final int MIPMAP_L3 = 0x7f0a02e2;
        public static final int MIPMAP_M = 0x7f0a007b;
        public static final int MIPMAP_M0 = 0x7f0a0104;
        public static final int MIPMAP_M1 = 0x7f0a0191;
        public static final int MIPMAP_M2 = 0x7f0a023f;
        public static final int MIPMAP_M3 = 0x7f0a02e3;
        public static final int MIPMAP_N = 0x7f0a007c;
        public static final int MIPMAP_N0 = 0x7f0a010d;
        public static final int MIPMAP_N1 = 0x7f0a0192;
        public static final int MIPMAP_N2 = 0x7f0a0240;
        public static final int MIPMAP_N3 = 0x7f0a02e4;
        public static final int MIPMAP_O = 0x7f0a0084;
        public static final int MIPMAP_O0 = 0x7f0a010f;
        public static final int MIPMAP_O1 = 0x7f0a01aa;
        public static final int MIPMAP_O2 = 0x7f0a0245;
        public static final int MIPMAP_O3 = 0x7f0a02e5;
        public static final int MIPMAP_P = 0x7f0a0086;
        public static final int MIPMAP_P0 = 0x7f0a011d;
        public static final int MIPMAP_P1 = 0x7f0a01ab;
        public static final int MIPMAP_P2 = 0x7f0a0251;
        public static final int MIPMAP_P3 = 0x7f0a02e6;
        public static final int MIPMAP_Q = 0x7f0a008c;
        public static final int MIPMAP_Q0 = 0x7f0a0127;
        public static final int MIPMAP_Q1 = 0x7f0a01b6;
        public static final int MIPMAP_Q2 = 0x7f0a0255;
        public static final int MIPMAP_Q3 = 0x7f0a02e7;
        public static final int MIPMAP_R = 0x7f0a008d;
        public static final int MIPMAP_R0 = 0x7f0a012a;
        public static final int MIPMAP_R1 = 0x7f0a01b7;
        public static final int MIPMAP_R2 = 0x7f0a0256;
        public static final int MIPMAP_R3 = 0x7f0a02e8;
        public static final int MIPMAP_S = 0x7f0a008e;
        public static final int MIPMAP_S0 = 0x7f0a0131;
        public static final int MIPMAP_S1 = 0x7f0a01b8;
        public static final int MIPMAP_S2 = 0x7f0a0257;
        public static final int MIPMAP_S3 = 0x7f0a02e9;
        public static final int MIPMAP_T = 0x7f0a008f;
        public static final int MIPMAP_T0 = 0x7f0a0132;
        public static final int MIPMAP_T1 = 0x7f0a01b9;
        public static final int MIPMAP_T2 = 0x7f0a0258;
        public static final int MIPMAP_T3 = 0x7f0a02ea;
        public static final int MIPMAP_U = 0x7f0a0090;
        public static final int MIPMAP_U0 = 0x7f0a0133;
        public static final int MIPMAP_U1 = 0x7f0a01d2;
        public static final int MIPMAP_U2 = 0x7f0a0259;
        public static final int MIPMAP_U3 = 0x7f0a02eb;
        public static final int MIPMAP_V = 0x7f0a0091;
        public static final int MIPMAP_V0 = 0x7f0a0134;
        public static final int MIPMAP_V1 = 0x7f0a01d3;
        public static final int MIPMAP_V2 = 0x7f0a025a;
        public static final int MIPMAP_V3 = 0x7f0a02ec;
        public static final int MIPMAP_W = 0x7f0a0092;
        public static final int MIPMAP_W0 = 0x7f0a0136;
        public static final int MIPMAP_W1 = 0x7f0a01d5;
        public static final int MIPMAP_W2 = 0x7f0a025b;
        public static final int MIPMAP_W3 = 0x7f0a02ed;
        public static final int MIPMAP_X = 0x7f0a0093;
        public static final int MIPMAP_X0 = 0x7f0a0137;
        public static final int MIPMAP_X1 = 0x7f0a01d6;
        public static final int MIPMAP_X2 = 0x7f0a025c;
        public static final int MIPMAP_X3 = 0x7f0a02ee;
        public static final int MIPMAP_Y = 0x7f0a0094;
        public static final int MIPMAP_Y0 = 0x7f0a0138;
        public static final int MIPMAP_Y1 = 0x7f0a01d8;
        public static final int MIPMAP_Y2 = 0x7f0a025d;
        public static final int MIPMAP_Y3 = 0x7f0a02ef;
        /**
         * MIPMAP_Z (0x0097) sits right below MIPMAP_a0 (0x0098), which is how the base run hands
         * over to suffix 0.
         */
        public static final int MIPMAP_Z = 0x7f0a0097;
        public static final int MIPMAP_Z0 = 0x7f0a0139;
        public static final int MIPMAP_Z1 = 0x7f0a01ed;
        public static final int MIPMAP_Z2 = 0x7f0a025e;
        /**
         * MIPMAP_Z3 (0x02f0) is the last uppercase constant. The next value in use is a4 at
         * 0x02f5.
         */
        public static final int MIPMAP_Z3 = 0x7f0a02f0;
        /**
         * MIPMAP_a holds the smallest Mipmap value, low half 0x0004. MIPMAP_b is 0x0006, so
         * 0x7f0a0005 is skipped, and MIPMAP_c jumps to 0x0036.
         */
        public static final int MIPMAP_a = 0x7f0a0004;
        public static final int MIPMAP_a0 = 0x7f0a0098;
        public static final int MIPMAP_a1 = 0x7f0a013a;
        public static final int MIPMAP_a2 = 0x7f0a01ee;
        public static final int MIPMAP_a3 = 0x7f0a0261;
        /**
         * MIPMAP_a4 at 0x02f5 begins the suffix-4 run, which only lowercase a..q have. It ends at
         * q4 (0x031b), the largest Mipmap value.
         */
        public static final int MIPMAP_a4 = 0x7f0a02f5;
        public static final int MIPMAP_b = 0x7f0a0006;
        public static final int MIPMAP_b0 = 0x7f0a0099;
        public static final int MIPMAP_b1 = 0x7f0a0142;
        public static final int MIPMAP_b2 = 0x7f0a01f0;
        public static final int MIPMAP_b3 = 0x7f0a026d;
        public static final int MIPMAP_b4 = 0x7f0a02fa;
        public static final int MIPMAP_c = 0x7f0a0036;
        public static final int MIPMAP_c0 = 0x7f0a009a;
        public static final int MIPMAP_c1 = 0x7f0a0143;
        public static final int MIPMAP_c2 = 0x7f0a01f1;
        public static final int MIPMAP_c3 = 0x7f0a0288;
        public static final int MIPMAP_c4 = 0x7f0a02fb;
        public static final int MIPMAP_d = 0x7f0a0037;
        public static final int MIPMAP_d0 = 0x7f0a009c;
        public static final int MIPMAP_d1 = 0x7f0a0145;
        public static final int MIPMAP_d2 = 0x7f0a01f2;
        public static final int MIPMAP_d3 = 0x7f0a028a;
        public static final int MIPMAP_d4 = 0x7f0a02fc;
        public static final int MIPMAP_e = 0x7f0a0038;
        public static final int MIPMAP_e0 = 0x7f0a009d;
        public static final int MIPMAP_e1 = 0x7f0a014e;
        public static final int MIPMAP_e2 = 0x7f0a01f3;
        public static final int MIPMAP_e3 = 0x7f0a028b;
        public static final int MIPMAP_e4 = 0x7f0a0302;
        public static final int MIPMAP_f = 0x7f0a0039;
        public static final int MIPMAP_f0 = 0x7f0a00a6;
        public static final int MIPMAP_f1 = 0x7f0a0155;
        public static final int MIPMAP_f2 = 0x7f0a0203;
        public static final int MIPMAP_f3 = 0x7f0a028f;
        public static final int MIPMAP_f4 = 0x7f0a0303;
        public static final int MIPMAP_g = 0x7f0a003a;
        public static final int MIPMAP_g0 = 0x7f0a00a7;
        public static final int MIPMAP_g1 = 0x7f0a0156;
        public static final int MIPMAP_g2 = 0x7f0a0207;
        public static final int MIPMAP_g3 = 0x7f0a029f;
        public static final int MIPMAP_g4 = 0x7f0a0304;
        public static final int MIPMAP_h = 0x7f0a0042;
        public static final int MIPMAP_h0 = 0x7f0a00a8;
        public static final int MIPMAP_h1 = 0x7f0a0157;
        public static final int MIPMAP_h2 = 0x7f0a0208;
        public static final int MIPMAP_h3 = 0x7f0a02b6;
        public static final int MIPMAP_h4 = 0x7f0a0305;
        public static final int MIPMAP_i = 0x7f0a0043;
        public static final int MIPMAP_i0 = 0x7f0a00ad;
        public static final int MIPMAP_i1 = 0x7f0a0158;
        public static final int MIPMAP_i2 = 0x7f0a0209;
        public static final int MIPMAP_i3 = 0x7f0a02b7;
        public static final int MIPMAP_i4 = 0x7f0a0306;
        public static final int MIPMAP_j = 0x7f0a0044;
        public static final int MIPMAP_j0 = 0x7f0a00b2;
        public static final int MIPMAP_j1 = 0x7f0a0159;
        public static final int MIPMAP_j2 = 0x7f0a020a;
        public static final int MIPMAP_j3 = 0x7f0a02bd;
        public static final int MIPMAP_j4 = 0x7f0a0309;
        public static final int MIPMAP_k = 0x7f0a0045;
        public static final int MIPMAP_k0 = 0x7f0a00ba;
        public static final int MIPMAP_k1 = 0x7f0a015a;
        public static final int MIPMAP_k2 = 0x7f0a020b;
        public static final int MIPMAP_k3 = 0x7f0a02be;
        public static final int MIPMAP_k4 = 0x7f0a030b;
        public static final int MIPMAP_l = 0x7f0a0046;
        public static final int MIPMAP_l0 = 0x7f0a00be;
        public static final int MIPMAP_l1 = 0x7f0a0160;
        public static final int MIPMAP_l2 = 0x7f0a020c;
        public static final int MIPMAP_l3 = 0x7f0a02c7;
        public static final int MIPMAP_l4 = 0x7f0a030c;
        public static final int MIPMAP_m = 0x7f0a0047;
        public static final int MIPMAP_m0 = 0x7f0a00c3;
        public static final int MIPMAP_m1 = 0x7f0a0161;
        public static final int MIPMAP_m2 = 0x7f0a020d;
        public static final int MIPMAP_m3 = 0x7f0a02c9;
        public static final int MIPMAP_m4 = 0x7f0a030d;
        public static final int MIPMAP_n = 0x7f0a0048;
        public static final int MIPMAP_n0 = 0x7f0a00c4;
        public static final int MIPMAP_n1 = 0x7f0a0162;
        public static final int MIPMAP_n2 = 0x7f0a020e;
        public static final int MIPMAP_n3 = 0x7f0a02ca;
        /**
         * MIPMAP_n4 jumps to 0x0318 from m4 at 0x030d. n4, o4, p4 and q4 then climb by one.
         */
        public static final int MIPMAP_n4 = 0x7f0a0318;
        public static final int MIPMAP_o = 0x7f0a0049;
        public static final int MIPMAP_o0 = 0x7f0a00c5;
        public static final int MIPMAP_o1 = 0x7f0a0163;
        public static final int MIPMAP_o2 = 0x7f0a0212;
        public static final int MIPMAP_o3 = 0x7f0a02cb;
        public static final int MIPMAP_o4 = 0x7f0a0319;
        public static final int MIPMAP_p = 0x7f0a004a;
        public static final int MIPMAP_p0 = 0x7f0a00cb;
        public static final int MIPMAP_p1 = 0x7f0a0164;
        public static final int MIPMAP_p2 = 0x7f0a0213;
        public static final int MIPMAP_p3 = 0x7f0a02cc;
        public static final int MIPMAP_p4 = 0x7f0a031a;
        public static final int MIPMAP_q = 0x7f0a004d;
        public static final int MIPMAP_q0 = 0x7f0a00cc;
        public static final int MIPMAP_q1 = 0x7f0a0165;
        public static final int MIPMAP_q2 = 0x7f0a0214;
        public static final int MIPMAP_q3 = 0x7f0a02cd;
        public static final int MIPMAP_q4 = 0x7f0a031b;
        public static final int MIPMAP_r = 0x7f0a0050;
        public static final int MIPMAP_r0 = 0x7f0a00cf;
        public static final int MIPMAP_r1 = 0x7f0a0166;
        public static final int MIPMAP_r2 = 0x7f0a0215;
        /**
         * The lowercase letters from r on have no suffix-4 constant. MIPMAP_r3 (0x02ce) is the
         * last Mipmap name starting with r.
         */
        public static final int MIPMAP_r3 = 0x7f0a02ce;
        public static final int MIPMAP_s = 0x7f0a0056;
        public static final int MIPMAP_s0 = 0x7f0a00d2;
        public static final int MIPMAP_s1 = 0x7f0a0167;
        public static final int MIPMAP_s2 = 0x7f0a0216;
        public static final int MIPMAP_s3 = 0x7f0a02cf;
        public static final int MIPMAP_t = 0x7f0a0057;
        public static final int MIPMAP_t0 = 0x7f0a00d3;
        public static final int MIPMAP_t1 = 0x7f0a0169;
        public static final int MIPMAP_t2 = 0x7f0a0217;
        public static final int MIPMAP_t3 = 0x7f0a02d0;
        public static final int MIPMAP_u = 0x7f0a0058;
        public static final int MIPMAP_u0 = 0x7f0a00d4;
        public static final int MIPMAP_u1 = 0x7f0a016f;
        public static final int MIPMAP_u2 = 0x7f0a0218;
        public static final int MIPMAP_u3 = 0x7f0a02d1;
        public static final int MIPMAP_v = 0x7f0a0059;
        public static final int MIPMAP_v0 = 0x7f0a00d9;
        public static final int MIPMAP_v1 = 0x7f0a0170;
        public static final int MIPMAP_v2 = 0x7f0a021a;
        public static final int MIPMAP_v3 = 0x7f0a02d2;
        public static final int MIPMAP_w = 0x7f0a005a;
        public static final int MIPMAP_w0 = 0x7f0a00da;
        public static final int MIPMAP_w1 = 0x7f0a0171;
        public static final int MIPMAP_w2 = 0x7f0a021b;
        public static final int MIPMAP_w3 = 0x7f0a02d3;
        public static final int MIPMAP_x = 0x7f0a005b;
        public static final int MIPMAP_x0 = 0x7f0a00df;
        public static final int MIPMAP_x1 = 0x7f0a0172;
        public static final int MIPMAP_x2 = 0x7f0a021e;
        public static final int MIPMAP_x3 = 0x7f0a02d4;
        public static final int MIPMAP_y = 0x7f0a005c;
        public static final int MIPMAP_y0 = 0x7f0a00e0;
        public static final int MIPMAP_y1 = 0x7f0a0173;
        public static final int MIPMAP_y2 = 0x7f0a0221;
        public static final int MIPMAP_y3 = 0x7f0a02d5;
        public static final int MIPMAP_z = 0x7f0a005d;
        public static final int MIPMAP_z0 = 0x7f0a00e1;
        public static final int MIPMAP_z1 = 0x7f0a0174;
        public static final int MIPMAP_z2 = 0x7f0a0228;
        public static final int MIPMAP_z3 = 0x7f0a02d6;
    }
    /**
     * Thirty-two Layout constants with the prefix 0x7f0d: twenty-six lowercase (a..z) followed in
     * value by six uppercase (A..F). They run from 0x001c to 0x004f, with jumps after b (0x001e to
     * 0x0030) and skipped positions at 0x001d, 0x0043 and 0x0047.
     */
    public static final class Layout {

        private Layout(){
        }
        /**
         * LAYOUT_A (0x004a) comes right after LAYOUT_z (0x0049). LAYOUT_A through LAYOUT_F then
         * fill 0x004a to 0x004f one by one.
         */
        public static final int LAYOUT_A = 0x7f0d004a;
        public static final int LAYOUT_B = 0x7f0d004b;
        public static final int LAYOUT_C = 0x7f0d004c;
        public static final int LAYOUT_D = 0x7f0d004d;
        public static final int LAYOUT_E = 0x7f0d004e;
        public static final int LAYOUT_F = 0x7f0d004f;
        /**
         * LAYOUT_a at 0x001c is the smallest. LAYOUT_b is 0x001e, so 0x7f0d001d has no name here.
         */
        public static final int LAYOUT_a = 0x7f0d001c;
        public static final int LAYOUT_b = 0x7f0d001e;
        /**
         * From LAYOUT_c (0x0030) to LAYOUT_u (0x0042) the values step by one. That is 19 constants
         * over 0x42 - 0x30 + 1 = 19 positions.
         */
        public static final int LAYOUT_c = 0x7f0d0030;
        public static final int LAYOUT_d = 0x7f0d0031;
        public static final int LAYOUT_e = 0x7f0d0032;
        public static final int LAYOUT_f = 0x7f0d0033;
        public static final int LAYOUT_g = 0x7f0d0034;
        public static final int LAYOUT_h = 0x7f0d0035;
        public static final int LAYOUT_i = 0x7f0d0036;
        public static final int LAYOUT_j = 0x7f0d0037;
        public static final int LAYOUT_k = 0x7f0d0038;
        public static final int LAYOUT_l = 0x7f0d0039;
        public static final int LAYOUT_m = 0x7f0d003a;
        public static final int LAYOUT_n = 0x7f0d003b;
        public static final int LAYOUT_o = 0x7f0d003c;
        public static final int LAYOUT_p = 0x7f0d003d;
        public static final int LAYOUT_q = 0x7f0d003e;
        public static final int LAYOUT_r = 0x7f0d003f;
        public static final int LAYOUT_s = 0x7f0d0040;
        public static final int LAYOUT_t = 0x7f0d0041;
        public static final int LAYOUT_u = 0x7f0d0042;
        /**
         * LAYOUT_v is 0x0044, so 0x0043 between u and v is skipped. Likewise x (0x0046) to y
         * (0x0048) skips 0x0047.
         */
        public static final int LAYOUT_v = 0x7f0d0044;
        public static final int LAYOUT_w = 0x7f0d0045;
        public static final int LAYOUT_x = 0x7f0d0046;
        public static final int LAYOUT_y = 0x7f0d0048;
        public static final int LAYOUT_z = 0x7f0d0049;
    }
    /**
     * The simple name Integer here names this nested class, not java.lang.Integer. Inside
     * ResourceIds and its nested classes, code that needs the boxed wrapper or its static helpers
     * must write java.lang.Integer in full. The same holds in any file that imports
     * ResourceIds.Integer by single-type import. The fields below are primitive int and are not
     * affected.
     */
    public static final class Integer {

        private Integer(){
        }
        /**
         * Three values with the prefix 0x7f0f and low halves 1, 2 and 3. Nothing in this holder
         * uses low half 0.
         */
        public static final int INTEGER_a = 0x7f0f0001;
        public static final int INTEGER_b = 0x7f0f0002;
        public static final int INTEGER_c = 0x7f0f0003;
    }
    /**
     * A single constant with the prefix 0x7f10. BOOL_a has low half 0x0000.
     */
    public static final class Bool {

        private Bool(){
        }
        /**
         * Low half zero, like ID_a. The two values still differ because their prefixes, 0x7f10 and
         * 0x7f09, differ.
         */
        public static final int BOOL_a = 0x7f100000;
    }
    /**
     * A single constant with the prefix 0x7f11, at low half 0x0005.
     */
    public static final class Fraction {

        private Fraction(){
        }
        public static final int FRACTION_a = 0x7f110005;
    }
    /**
     * String constants with the prefix 0x7f12. Uppercase A..P reach suffix 3, uppercase Q..Z stop
     * at suffix 2, and every lowercase letter reaches suffix 3. As in Drawable, the values rise
     * along the sequence a..z, A..Z, a0..z0, A0..Z0 and so on. Unlike Integer, the holder name
     * StringRes does not shadow a java.lang type, so String still means java.lang.String inside
     * ResourceIds.
     */
    public static final class StringRes {

        private StringRes(){
        }
        /**
         * STRING_A is 0x006c, one above STRING_z (0x006b). The uppercase base run then spreads
         * out, with jumps such as R at 0x00b1 to S at 0x00d0.
         */
        public static final int STRING_A = 0x7f12006c;
        public static final int STRING_A0 = 0x7f12013b;
        public static final int STRING_A1 = 0x7f120241;
        public static final int STRING_A2 = 0x7f1202f8;
        /**
         * STRING_A3 (0x038e) follows z3 (0x038b), and A3..P3 step by one up to P3 at 0x039d, the
         * largest String value.
         */
        public static final int STRING_A3 = 0x7f12038e;
        public static final int STRING_B = 0x7f120073;
        public static final int STRING_B0 = 0x7f12013c;
        public static final int STRING_B1 = 0x7f120245;
        public static final int STRING_B2 = 0x7f1202fe;
        public static final int STRING_B3 = 0x7f12038f;
        public static final int STRING_C = 0x7f120078;
        public static final int STRING_C0 = 0x7f12015f;
        public static final int STRING_C1 = 0x7f120247;
        public static final int STRING_C2 = 0x7f1202ff;
        public static final int STRING_C3 = 0x7f120390;
        public static final int STRING_D = 0x7f120079;
        public static final int STRING_D0 = 0x7f120160;
        public static final int STRING_D1 = 0x7f12024a;
        public static final int STRING_D2 = 0x7f120300;
        public static final int STRING_D3 = 0x7f120391;
        public static final int STRING_E = 0x7f120081;
        public static final int STRING_E0 = 0x7f120169;
        public static final int STRING_E1 = 0x7f120253;
        public static final int STRING_E2 = 0x7f120305;
        public static final int STRING_E3 = 0x7f120392;
        public static final int STRING_F = 0x7f120082;
        public static final int STRING_F0 = 0x7f12016c;
        public static final int STRING_F1 = 0x7f12025c;
        public static final int STRING_F2 = 0x7f120306;
        public static final int STRING_F3 = 0x7f120393;
        public static final int STRING_G = 0x7f120083;
        public static final int STRING_G0 = 0x7f120171;
        public static final int STRING_G1 = 0x7f120260;
        public static final int STRING_G2 = 0x7f120307;
        public static final int STRING_G3 = 0x7f120394;
        public static final int STRING_H = 0x7f120087;
        public static final int STRING_H0 = 0x7f120172;
        public static final int STRING_H1 = 0x7f120261;
        public static final int STRING_H2 = 0x7f12030f;
        public static final int STRING_H3 = 0x7f120395;
        public static final int STRING_I = 0x7f12008a;
        public static final int STRING_I0 = 0x7f120173;
        public static final int STRING_I1 = 0x7f12026d;
        public static final int STRING_I2 = 0x7f120310;
        public static final int STRING_I3 = 0x7f120396;
        public static final int STRING_J = 0x7f12008d;
        public static final int STRING_J0 = 0x7f120174;
        public static final int STRING_J1 = 0x7f12026f;
        public static final int STRING_J2 = 0x7f120311;
        public static final int STRING_J3 = 0x7f120397;
        public static final int STRING_K = 0x7f120099;
        public static final int STRING_K0 = 0x7f120175;
        public static final int STRING_K1 = 0x7f120270;
        public static final int STRING_K2 = 0x7f120317;
        public static final int STRING_K3 = 0x7f120398;
        public static final int STRING_L = 0x7f12009c;
        public static final int STRING_L0 = 0x7f120177;
        public static final int STRING_L1 = 0x7f12027f;
        public static final int STRING_L2 = 0x7f120329;
        public static final int STRING_L3 = 0x7f120399;
        public static final int STRING_M = 0x7f12009d;
        public static final int STRING_M0 = 0x7f120178;
        public static final int STRING_M1 = 0x7f120280;
        public static final int STRING_M2 = 0x7f12032a;
        public static final int STRING_M3 = 0x7f12039a;
        public static final int STRING_N = 0x7f12009e;
        public static final int STRING_N0 = 0x7f12017b;
        public static final int STRING_N1 = 0x7f120281;
        public static final int STRING_N2 = 0x7f12032b;
        public static final int STRING_N3 = 0x7f12039b;
        public static final int STRING_O = 0x7f12009f;
        public static final int STRING_O0 = 0x7f12017c;
        public static final int STRING_O1 = 0x7f120282;
        public static final int STRING_O2 = 0x7f12032c;
        public static final int STRING_O3 = 0x7f12039c;
        public static final int STRING_P = 0x7f1200a0;
        public static final int STRING_P0 = 0x7f12017d;
        public static final int STRING_P1 = 0x7f120283;
        public static final int STRING_P2 = 0x7f12032d;
        public static final int STRING_P3 = 0x7f12039d;
        /**
         * From Q on, the uppercase letters have no suffix-3 constant. In value order, Z2 (0x033d)
         * is followed by a3 (0x0342), leaving 0x033e to 0x0341 without names.
         */
        public static final int STRING_Q = 0x7f1200a4;
        public static final int STRING_Q0 = 0x7f120193;
        public static final int STRING_Q1 = 0x7f120284;
        public static final int STRING_Q2 = 0x7f12032e;
        public static final int STRING_R = 0x7f1200b1;
        public static final int STRING_R0 = 0x7f120199;
        public static final int STRING_R1 = 0x7f12028b;
        public static final int STRING_R2 = 0x7f12032f;
        public static final int STRING_S = 0x7f1200d0;
        public static final int STRING_S0 = 0x7f12019a;
        public static final int STRING_S1 = 0x7f12028e;
        public static final int STRING_S2 = 0x7f120334;
        public static final int STRING_T = 0x7f1200d7;
        public static final int STRING_T0 = 0x7f12019b;
        public static final int STRING_T1 = 0x7f120290;
        public static final int STRING_T2 = 0x7f120335;
        public static final int STRING_U = 0x7f1200d8;
        public static final int STRING_U0 = 0x7f12019d;
        public static final int STRING_U1 = 0x7f120291;
        public static final int STRING_U2 = 0x7f120338;
        public static final int STRING_V = 0x7f1200d9;
        public static final int STRING_V0 = 0x7f12019e;
        public static final int STRING_V1 = 0x7f120292;
        public static final int STRING_V2 = 0x7f120339;
        public static final int STRING_W = 0x7f1200f6;
        public static final int STRING_W0 = 0x7f12019f;
        public static final int STRING_W1 = 0x7f120294;
        public static final int STRING_W2 = 0x7f12033a;
        public static final int STRING_X = 0x7f1200f7;
        public static final int STRING_X0 = 0x7f1201a0;
        public static final int STRING_X1 = 0x7f120296;
        public static final int STRING_X2 = 0x7f12033b;
        public static final int STRING_Y = 0x7f1200fa;
        public static final int STRING_Y0 = 0x7f1201a1;
        public static final int STRING_Y1 = 0x7f120298;
        public static final int STRING_Y2 = 0x7f12033c;
        public static final int STRING_Z = 0x7f1200fe;
        public static final int STRING_Z0 = 0x7f1201a2;
        public static final int STRING_Z1 = 0x7f120299;
        public static final int STRING_Z2 = 0x7f12033d;
        /**
         * STRING_a holds the smallest String value, low half 0x0002. The base run a..k steps by
         * one to 0x000c, as 0x2 + 10 = 0xc shows.
         */
        public static final int STRING_a = 0x7f120002;
        /**
         * STRING_a0 is 0x0104, after Z at 0x00fe, so 0x00ff to 0x0103 are skipped at the move to
         * suffix 0.
         */
        public static final int STRING_a0 = 0x7f120104;
        public static final int STRING_a1 = 0x7f1201a5;
        public static final int STRING_a2 = 0x7f12029a;
        public static final int STRING_a3 = 0x7f120342;
        public static final int STRING_b = 0x7f120003;
        public static final int STRING_b0 = 0x7f120106;
        public static final int STRING_b1 = 0x7f1201a6;
        public static final int STRING_b2 = 0x7f12029b;
        public static final int STRING_b3 = 0x7f120343;
        public static final int STRING_c = 0x7f120004;
        public static final int STRING_c0 = 0x7f120109;
        public static final int STRING_c1 = 0x7f1201a7;
        public static final int STRING_c2 = 0x7f12029d;
        public static final int STRING_c3 = 0x7f120346;
        public static final int STRING_d = 0x7f120005;
        public static final int STRING_d0 = 0x7f12010a;
        public static final int STRING_d1 = 0x7f1201b0;
        public static final int STRING_d2 = 0x7f12029e;
        public static final int STRING_d3 = 0x7f12034f;
        public static final int STRING_e = 0x7f120006;
        public static final int STRING_e0 = 0x7f12010b;
        public static final int STRING_e1 = 0x7f1201b1;
        public static final int STRING_e2 = 0x7f1202a1;
        public static final int STRING_e3 = 0x7f120351;
        public static final int STRING_f = 0x7f120007;
        public static final int STRING_f0 = 0x7f12010c;
        public static final int STRING_f1 = 0x7f1201b2;
        public static final int STRING_f2 = 0x7f1202b0;
        public static final int STRING_f3 = 0x7f120353;
        public static final int STRING_g = 0x7f120008;
        public static final int STRING_g0 = 0x7f12010d;
        public static final int STRING_g1 = 0x7f1201b3;
        public static final int STRING_g2 = 0x7f1202b1;
        public static final int STRING_g3 = 0x7f120354;
        public static final int STRING_h = 0x7f120009;
        public static final int STRING_h0 = 0x7f120111;
        public static final int STRING_h1 = 0x7f1201b4;
        public static final int STRING_h2 = 0x7f1202b2;
        public static final int STRING_h3 = 0x7f120355;
        public static final int STRING_i = 0x7f12000a;
        public static final int STRING_i0 = 0x7f120112;
        public static final int STRING_i1 = 0x7f1201c1;
        public static final int STRING_i2 = 0x7f1202b5;
        public static final int STRING_i3 = 0x7f120356;
        public static final int STRING_j = 0x7f12000b;
        public static final int STRING_j0 = 0x7f120113;
        public static final int STRING_j1 = 0x7f1201c2;
        public static final int STRING_j2 = 0x7f1202b7;
        public static final int STRING_j3 = 0x7f120357;
        public static final int STRING_k = 0x7f12000c;
        public static final int STRING_k0 = 0x7f120116;
        public static final int STRING_k1 = 0x7f1201c3;
        public static final int STRING_k2 = 0x7f1202c2;
        public static final int STRING_k3 = 0x7f12035a;
        /**
         * STRING_l jumps to 0x003d from k at 0x000c, then l, m, n and o step by one to 0x0040.
         */
        public static final int STRING_l = 0x7f12003d;
        public static final int STRING_l0 = 0x7f120117;
        public static final int STRING_l1 = 0x7f1201c4;
        public static final int STRING_l2 = 0x7f1202c7;
        public static final int STRING_l3 = 0x7f12035b;
        public static final int STRING_m = 0x7f12003e;
        public static final int STRING_m0 = 0x7f120118;
        public static final int STRING_m1 = 0x7f1201c5;
        public static final int STRING_m2 = 0x7f1202c8;
        public static final int STRING_m3 = 0x7f12035f;
        public static final int STRING_n = 0x7f12003f;
        public static final int STRING_n0 = 0x7f120119;
        public static final int STRING_n1 = 0x7f1201ca;
        public static final int STRING_n2 = 0x7f1202cb;
        public static final int STRING_n3 = 0x7f120360;
        public static final int STRING_o = 0x7f120040;
        public static final int STRING_o0 = 0x7f12011a;
        public static final int STRING_o1 = 0x7f1201e7;
        public static final int STRING_o2 = 0x7f1202cc;
        public static final int STRING_o3 = 0x7f120364;
        public static final int STRING_p = 0x7f120047;
        public static final int STRING_p0 = 0x7f12011c;
        public static final int STRING_p1 = 0x7f1201fe;
        public static final int STRING_p2 = 0x7f1202d5;
        public static final int STRING_p3 = 0x7f12036c;
        public static final int STRING_q = 0x7f120048;
        public static final int STRING_q0 = 0x7f12011d;
        public static final int STRING_q1 = 0x7f1201ff;
        public static final int STRING_q2 = 0x7f1202d8;
        public static final int STRING_q3 = 0x7f12036d;
        public static final int STRING_r = 0x7f12004f;
        public static final int STRING_r0 = 0x7f12012c;
        public static final int STRING_r1 = 0x7f12020a;
        public static final int STRING_r2 = 0x7f1202d9;
        public static final int STRING_r3 = 0x7f120371;
        public static final int STRING_s = 0x7f120051;
        public static final int STRING_s0 = 0x7f12012d;
        public static final int STRING_s1 = 0x7f12020b;
        public static final int STRING_s2 = 0x7f1202db;
        public static final int STRING_s3 = 0x7f120372;
        public static final int STRING_t = 0x7f120052;
        public static final int STRING_t0 = 0x7f12012e;
        public static final int STRING_t1 = 0x7f12020c;
        public static final int STRING_t2 = 0x7f1202dc;
        public static final int STRING_t3 = 0x7f120377;
        public static final int STRING_u = 0x7f120053;
        public static final int STRING_u0 = 0x7f12012f;
        public static final int STRING_u1 = 0x7f12020d;
        public static final int STRING_u2 = 0x7f1202dd;
        public static final int STRING_u3 = 0x7f12037b;
        public static final int STRING_v = 0x7f120055;
        public static final int STRING_v0 = 0x7f120130;
        /**
         * STRING_v1 (0x0237) jumps from u1 (0x020d). That is a gap of 0x2a, which is 42 positions.
         */
        public static final int STRING_v1 = 0x7f120237;
        public static final int STRING_v2 = 0x7f1202de;
        public static final int STRING_v3 = 0x7f120380;
        public static final int STRING_w = 0x7f120056;
        public static final int STRING_w0 = 0x7f120132;
        public static final int STRING_w1 = 0x7f120238;
        public static final int STRING_w2 = 0x7f1202e5;
        public static final int STRING_w3 = 0x7f120381;
        public static final int STRING_x = 0x7f120069;
        public static final int STRING_x0 = 0x7f120135;
        public static final int STRING_x1 = 0x7f12023d;
        public static final int STRING_x2 = 0x7f1202e7;
        public static final int STRING_x3 = 0x7f120382;
        public static final int STRING_y = 0x7f12006a;
        public static final int STRING_y0 = 0x7f120137;
        public static final int STRING_y1 = 0x7f12023f;
        public static final int STRING_y2 = 0x7f1202f0;
        public static final int STRING_y3 = 0x7f120389;
        public static final int STRING_z = 0x7f12006b;
        public static final int STRING_z0 = 0x7f120138;
        public static final int STRING_z1 = 0x7f120240;
        public static final int STRING_z2 = 0x7f1202f1;
        /**
         * STRING_z3 (0x038b) is the last lowercase constant. The next value in use is STRING_A3 at
         * 0x038e.
         */
        public static final int STRING_z3 = 0x7f12038b;
    }
    /**
     * Twelve Style constants, STYLE_a through STYLE_l, with the prefix 0x7f13. They form small
     * runs of adjacent values with wide jumps between them: b..d near 0x0115, g..i at 0x0248 to
     * 0x024a, and j..l at 0x040b to 0x040d.
     */
    public static final class Style {

        private Style(){
        }
        /**
         * STYLE_a (0x0002) stands alone. The next value, STYLE_b, is 0x0115, and STYLE_c at 0x0117
         * skips 0x0116.
         */
        public static final int STYLE_a = 0x7f130002;
        public static final int STYLE_b = 0x7f130115;
        public static final int STYLE_c = 0x7f130117;
        public static final int STYLE_d = 0x7f130118;
        public static final int STYLE_e = 0x7f13012c;
        public static final int STYLE_f = 0x7f13013b;
        /**
         * STYLE_g, h and i step by one from 0x0248, following STYLE_f at 0x013b.
         */
        public static final int STYLE_g = 0x7f130248;
        public static final int STYLE_h = 0x7f130249;
        public static final int STYLE_i = 0x7f13024a;
        /**
         * STYLE_j to STYLE_l hold the three largest Style values, 0x040b to 0x040d.
         */
        public static final int STYLE_j = 0x7f13040b;
        public static final int STYLE_k = 0x7f13040c;
        public static final int STYLE_l = 0x7f13040d;
    }
    /**
     * Three Xml constants with the prefix 0x7f15, which is the highest holder prefix in
     * ResourceIds. They use the low halves 1 to 3 with no gap.
     */
    public static final class Xml {

        private Xml(){
        }
        /**
         * Worked check of the prefix rule: (0x7f150001 >>> 16) & 0xff is 0x15, which only the Xml
         * holder uses, and 0x7f150001 & 0xffff gives position 1.
         */
        public static final int XML_a = 0x7f150001;
        public static final int XML_b = 0x7f150002;
        public static final int XML_c = 0x7f150003;
    }
}
