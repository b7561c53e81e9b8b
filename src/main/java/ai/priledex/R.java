package ai.priledex;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

    }

    public static final class color {
        public static int a = 0x7f06045e;
        public static int b = 0x7f06045f;
        public static int c = 0x7f060460;
        public static int d = 0x7f060462;
        public static int e = 0x7f060464;
        public static int f = 0x7f060465;
        public static int g = 0x7f060466;
        public static int h = 0x7f060467;
        public static int i = 0x7f060468;
        public static int j = 0x7f060469;
        public static int k = 0x7f06046a;
        public static int l = 0x7f06046b;
        public static int m = 0x7f06046c;
        public static int n = 0x7f06046d;
        public static int o = 0x7f06046e;
        public static int p = 0x7f06046f;
        public static int q = 0x7f060470;
        public static int r = 0x7f060471;
        public static int s = 0x7f060472;
        public static int t = 0x7f060473;
        public static int u = 0x7f060474;
        public static int v = 0x7f060475;
        public static int w = 0x7f060477;
        public static int x = 0x7f060479;

        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        public static int a = 0x7f080329;
        public static int b = 0x7f08032a;
        public static int c = 0x7f08032b;
        public static int d = 0x7f08032c;
        public static int e = 0x7f08032d;
        public static int f = 0x7f080331;
        public static int g = 0x7f080332;
        public static int h = 0x7f080333;
        public static int i = 0x7f08033a;

        private drawable() {}
    }

    public static final class font {
        private font() {}

    }

    public static final class id {
        public static int A = 0x7f0a0157;
        public static int B = 0x7f0a0190;
        public static int C = 0x7f0a0191;
        public static int D = 0x7f0a0196;
        public static int E = 0x7f0a019f;
        public static int F = 0x7f0a01a0;
        public static int G = 0x7f0a01a1;
        public static int H = 0x7f0a01a2;
        public static int I = 0x7f0a01aa;
        public static int J = 0x7f0a0201;
        public static int K = 0x7f0a0286;
        public static int L = 0x7f0a0287;
        public static int M = 0x7f0a0288;
        public static int N = 0x7f0a0289;
        public static int O = 0x7f0a02b1;
        public static int P = 0x7f0a02c6;
        public static int Q = 0x7f0a02c7;
        public static int R = 0x7f0a02c8;
        public static int S = 0x7f0a02fe;
        public static int T = 0x7f0a0300;
        public static int U = 0x7f0a0301;
        public static int V = 0x7f0a0321;
        public static int W = 0x7f0a0322;
        public static int X = 0x7f0a0323;
        public static int Y = 0x7f0a0327;
        public static int Z = 0x7f0a0362;
        public static int a = 0x7f0a0048;
        public static int a0 = 0x7f0a0398;
        public static int b = 0x7f0a0049;
        public static int b0 = 0x7f0a03bb;
        public static int c = 0x7f0a004a;
        public static int c0 = 0x7f0a03bc;
        public static int d = 0x7f0a004b;
        public static int d0 = 0x7f0a03c1;
        public static int e = 0x7f0a0077;
        public static int e0 = 0x7f0a03d1;
        public static int f = 0x7f0a007d;
        public static int f0 = 0x7f0a03d9;
        public static int g = 0x7f0a0094;
        public static int g0 = 0x7f0a03ec;
        public static int h = 0x7f0a00b0;
        public static int h0 = 0x7f0a03f3;
        public static int i = 0x7f0a00b2;
        public static int i0 = 0x7f0a03f4;
        public static int j = 0x7f0a00b4;
        public static int j0 = 0x7f0a03fa;
        public static int k = 0x7f0a00b5;
        public static int k0 = 0x7f0a0a49;
        public static int l = 0x7f0a00d5;
        public static int l0 = 0x7f0a0a64;
        public static int m = 0x7f0a00e1;
        public static int m0 = 0x7f0a0a66;
        public static int n = 0x7f0a010a;
        public static int n0 = 0x7f0a0a67;
        public static int o = 0x7f0a010f;
        public static int p = 0x7f0a0110;
        public static int q = 0x7f0a0112;
        public static int r = 0x7f0a0113;
        public static int s = 0x7f0a0114;
        public static int t = 0x7f0a0128;
        public static int u = 0x7f0a0129;
        public static int v = 0x7f0a012a;
        public static int w = 0x7f0a0146;
        public static int x = 0x7f0a0147;
        public static int y = 0x7f0a0148;
        public static int z = 0x7f0a0149;

        private id() {}
    }

    public static final class layout {
        public static int A = 0x7f0d033a;
        public static int B = 0x7f0d033b;
        public static int a = 0x7f0d0320;
        public static int b = 0x7f0d0321;
        public static int c = 0x7f0d0322;
        public static int d = 0x7f0d0323;
        public static int e = 0x7f0d0324;
        public static int f = 0x7f0d0325;
        public static int g = 0x7f0d0326;
        public static int h = 0x7f0d0327;
        public static int i = 0x7f0d0328;
        public static int j = 0x7f0d0329;
        public static int k = 0x7f0d032a;
        public static int l = 0x7f0d032b;
        public static int m = 0x7f0d032c;
        public static int n = 0x7f0d032d;
        public static int o = 0x7f0d032e;
        public static int p = 0x7f0d032f;
        public static int q = 0x7f0d0330;
        public static int r = 0x7f0d0331;
        public static int s = 0x7f0d0332;
        public static int t = 0x7f0d0333;
        public static int u = 0x7f0d0334;
        public static int v = 0x7f0d0335;
        public static int w = 0x7f0d0336;
        public static int x = 0x7f0d0337;
        public static int y = 0x7f0d0338;
        public static int z = 0x7f0d0339;

        private layout() {}
    }

    public static final class string {
        public static int a = 0x7f1307d6;
        public static int b = 0x7f1307d7;
        public static int c = 0x7f1307d8;
        public static int d = 0x7f1307d9;
        public static int e = 0x7f1307da;
        public static int f = 0x7f1307db;
        public static int g = 0x7f1307dc;
        public static int h = 0x7f1307dd;
        public static int i = 0x7f1307de;
        public static int j = 0x7f1307df;
        public static int k = 0x7f1307e0;
        public static int l = 0x7f1307e1;
        public static int m = 0x7f1307e2;
        public static int n = 0x7f1307e3;
        public static int o = 0x7f1307e4;
        public static int p = 0x7f1307e6;
        public static int q = 0x7f1307e7;
        public static int r = 0x7f1307e8;
        public static int s = 0x7f1307e9;

        private string() {}
    }

    public static final class style {
        public static int a = 0x7f14082f;

        private style() {}
    }

    public static final class styleable {
        public static int[] a = new int[] { 0x7f0406a0, 0x7f0406a1 };
        public static int b = 0;
        public static int c = 1;

        private styleable() {}
    }

    public static final class xml {
        private xml() {}
    }
}
