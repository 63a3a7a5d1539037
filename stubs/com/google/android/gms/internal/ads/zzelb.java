// Stand-in for com.google.android.gms.internal.ads.zzelb, the base of generated message classes.
package com.google.android.gms.internal.ads;

public abstract class zzelb<M extends zzelb<M, B>, B extends zzelb.zzb<M, B>> {
    /** Registers a message class's default instance; nothing reads it here. */
    protected static <T extends zzelb<?, ?>> void zza(Class<T> type, T defaultInstance) {
    }

    /** Method numbers follow zzbx.zzel: 1 new message, 2 new builder, 3 schema, 4 default, 5 parser, 6 initialized, 7 memo. */
    public abstract Object zza(int method, Object arg0, Object arg1);

    public final Object zzbii() {
        return zza(2, null, null);
    }

    public abstract static class zzb<M extends zzelb<M, B>, B extends zzb<M, B>> {
        protected zzb(M defaultInstance) {
        }
    }

    public static class zza<T> implements zzemx<T> {
        public zza(T defaultInstance) {
        }
    }
}
