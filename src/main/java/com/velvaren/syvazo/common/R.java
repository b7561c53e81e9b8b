package com.velvaren.syvazo.common;

/**
 * R of the common package, as the build makes it for every package, with the obfuscated index names
 * of the {@code VelvarenEditText} styleable that its first-commit code reads (aapt names them
 * {@code VelvarenEditText_<attr>}). Kinds follow the app's R.
 */
public final class R {
  public static final class anim extends com.velvaren.syvazo.R.anim {}
  public static final class animator extends com.velvaren.syvazo.R.animator {}
  public static final class array extends com.velvaren.syvazo.R.array {}
  public static final class attr extends com.velvaren.syvazo.R.attr {}
  public static final class bool extends com.velvaren.syvazo.R.bool {}
  public static final class color extends com.velvaren.syvazo.R.color {}
  public static final class dimen extends com.velvaren.syvazo.R.dimen {}
  public static final class drawable extends com.velvaren.syvazo.R.drawable {}
  public static final class id extends com.velvaren.syvazo.R.id {}
  public static final class integer extends com.velvaren.syvazo.R.integer {}
  public static final class interpolator extends com.velvaren.syvazo.R.interpolator {}
  public static final class layout extends com.velvaren.syvazo.R.layout {}
  public static final class plurals extends com.velvaren.syvazo.R.plurals {}
  public static final class raw extends com.velvaren.syvazo.R.raw {}
  public static final class string extends com.velvaren.syvazo.R.string {}
  public static final class style extends com.velvaren.syvazo.R.style {}
  public static final class styleable extends com.velvaren.syvazo.R.styleable {
    public static final int K0 = VelvarenEditText_K0;
    public static final int L0 = VelvarenEditText_L0;
    public static final int M0 = VelvarenEditText_M0;
    public static final int N0 = VelvarenEditText_N0;
    public static final int O0 = VelvarenEditText_O0;
    public static final int P0 = VelvarenEditText_P0;
    public static final int Q0 = VelvarenEditText_Q0;
    public static final int R0 = VelvarenEditText_R0;
    public static final int S0 = VelvarenEditText_S0;
    public static final int T0 = VelvarenEditText_T0;
    public static final int U0 = VelvarenEditText_U0;
    public static final int V0 = VelvarenEditText_V0;
    public static final int W0 = VelvarenEditText_W0;
    public static final int X0 = VelvarenEditText_X0;
    public static final int Y0 = VelvarenEditText_Y0;
    public static final int Z0 = VelvarenEditText_Z0;
    public static final int a1 = VelvarenEditText_a1;
    public static final int b1 = VelvarenEditText_b1;
    public static final int c1 = VelvarenEditText_c1;
    public static final int d1 = VelvarenEditText_d1;
    public static final int e1 = VelvarenEditText_e1;
    public static final int f1 = VelvarenEditText_f1;
    public static final int g1 = VelvarenEditText_g1;
    public static final int h1 = VelvarenEditText_h1;
    public static final int i1 = VelvarenEditText_i1;
    public static final int j1 = VelvarenEditText_j1;
    public static final int k1 = VelvarenEditText_k1;
    public static final int l1 = VelvarenEditText_l1;
    public static final int m1 = VelvarenEditText_m1;
    public static final int n1 = VelvarenEditText_n1;
    public static final int o1 = VelvarenEditText_o1;
    public static final int p1 = VelvarenEditText_p1;
    public static final int q1 = VelvarenEditText_q1;
    public static final int r1 = VelvarenEditText_r1;
  }
}
