package akai.floatView.op.luffz;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
