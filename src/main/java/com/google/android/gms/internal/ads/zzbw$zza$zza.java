/*
 * Message with two string fields, zzem and zzen, plus the int zzdv. The static block builds one
 * default instance and registers it with zzelb. zza(int, Object, Object) dispatches through
 * zzbx.zzel to a new instance, a builder, the schema object, the default, or a shared zzemx
 * created once.
 */
package com.google.android.gms.internal.ads;

public final class zzbw$zza$zza extends zzelb<zzbw$zza$zza, zzbw$zza$zza$zza> implements zzemq {
  private static final zzbw$zza$zza zzeo;

  static {
    zzbw$zza$zza defaultInstance = new zzbw$zza$zza();

    zzeo = defaultInstance;
    zzelb.zza(zzbw$zza$zza.class, defaultInstance);
  }

  // Fields are read reflectively through the message schema.
  private int zzdv;
  private String zzem;
  private String zzen;

  private zzbw$zza$zza() {
    this.zzem = "";
    this.zzen = "";
  }

  public static zzbw$zza$zza zzu() {
    return zzeo;
  }

  private static volatile zzemx<zzbw$zza$zza> zzek;

  @Override
  public final Object zza(int method, Object arg0, Object arg1) {
    // method is 1-based here, and any case the lookup does not match falls through to the
    // exception at the end.
    switch (zzbx.zzel[method - 1]) {
      case 1:
        return new zzbw$zza$zza();
      case 2:
        return new zzbw$zza$zza$zza(null);
      case 3:
        Object[] objects = new Object[] {
                "",

                "zzem",

                "zzen",

        };
        String info =
                "";

        return new zzene(zzeo, info, objects);
      case 4:
        return zzeo;
      case 5:
        // Double-checked locking. The volatile read skips the lock after creation, and the re-read
        // under the lock stops two threads from each creating one.
        zzemx<zzbw$zza$zza> mx = zzek;
        if (mx == null) {
          synchronized (zzbw$zza$zza.class) {
            mx = zzek;
            if (mx == null) {
              mx = new zzelb.zza(zzeo);
              zzek = mx;
            }
          }
        }
        return mx;
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }

    throw new UnsupportedOperationException();
  }
}
