/*
 * Message with string, long and list fields plus an int taken from zzbw$zza$zzc. Each static
 * setter writes one field and ORs that field's bit into zzdv, so whether a field was set is
 * tracked apart from its value. zzt() returns the shared default instance, and zzs() gets a
 * builder from it through zzbii(). zza(int, Object, Object) is the dispatcher that yields new
 * instances, builders, the schema, the default and a lazily created zzemx.
 */
package com.google.android.gms.internal.ads;

public final class zzbw$zza extends zzelb<zzbw$zza, zzbw$zza$zzb> implements zzemq {
  private static final zzbw$zza zzej;

  static {
    zzbw$zza defaultInstance = new zzbw$zza();

    zzej = defaultInstance;
    zzelb.zza(zzbw$zza.class, defaultInstance);
  }

  // Fields are read reflectively through the message schema.
  private int zzdv;
  private String zzdw;
  private long zzdx;
  private String zzdy;
  private String zzdz;
  private String zzea;
  private long zzeb;
  private long zzec;
  private String zzed;
  private long zzee;
  private String zzef;
  private String zzeg;
  private zzell zzeh;
  private int zzei;

  private zzbw$zza() {
    this.zzdw = "";
    this.zzdy = "";
    this.zzdz = "";
    this.zzea = "";
    this.zzed = "";
    this.zzef = "";
    this.zzeg = "";
    // zzeh starts as zzenb.zzitn instead of null.
    this.zzeh = zzenb.zzitn;
  }

  /**
   * Stores the enum's number rather than the enum itself and sets bit 2048; for example, DISABLED
   * stores 2.
   */
  public static void zza(zzbw$zza reportInfo, zzbw$zza$zzc value) {
    reportInfo.zzei = value.zzv();

    reportInfo.zzdv |= 2048;
  }

  public static void zze(zzbw$zza reportInfo, String value) {
    // getClass() throws NullPointerException on a null value before zzdv or the field changes, so
    // a null argument leaves the message as it was; the other String setters do the same.
    value.getClass();

    reportInfo.zzdv |= 1024;
    reportInfo.zzeg = value;
  }

  public static void zzd(zzbw$zza reportInfo, String value) {
    value.getClass();

    reportInfo.zzdv |= 16;
    reportInfo.zzea = value;
  }

  public static void zzc(zzbw$zza reportInfo, String value) {
    value.getClass();

    reportInfo.zzdv |= 8;
    reportInfo.zzdz = value;
  }

  public static void zzb(zzbw$zza reportInfo, String value) {
    value.getClass();

    reportInfo.zzdv |= 4;
    reportInfo.zzdy = value;
  }

  public static void zza(zzbw$zza reportInfo, String value) {
    value.getClass();

    reportInfo.zzdv |= 1;
    reportInfo.zzdw = value;
  }

  /**
   * A primitive needs no null check; bit 2 is set even when value is 0, so a stored zero still
   * counts as set.
   */
  public static void zza(zzbw$zza reportInfo, long value) {
    reportInfo.zzdv |= 2;

    reportInfo.zzdx = value;
  }

  public static zzbw$zza zzt() {
    return zzej;
  }

  public static zzbw$zza$zzb zzs() {
    return (zzbw$zza$zzb) zzej.zzbii();
  }

  private static volatile zzemx<zzbw$zza> zzek;

  @Override
  public final Object zza(int method, Object arg0, Object arg1) {
    // method is 1-based; unmatched cases reach the exception below.
    switch (zzbx.zzel[method - 1]) {
      case 1:
        return new zzbw$zza();
      case 2:
        return new zzbw$zza$zzb(null);
      case 3:
        // Makes sure the enum class is initialized.
        zzbw$zza$zzc defaultState = zzbw$zza$zzc.UNKNOWN;
        Object[] objects = new Object[] {
                "",

                "",

                "",

                "",

                "",

                "zzea",

                "zzeb",

                "zzec",

                "zzed",

                "zzee",

                "zzef",

                "zzeg",

                "zzeh",

                zzbw$zza$zza.class,

                "",

                zzby.zzeu
        };
        String info =
                "";

        return new zzene(zzej, info, objects);
      case 4:
        return zzej;
      case 5:
        // Same double-checked locking as in zzbw$zza$zza: the re-read inside the lock keeps zzek
        // to one instance.
        zzemx<zzbw$zza> mx = zzek;
        if (mx == null) {
          synchronized (zzbw$zza.class) {
            mx = zzek;
            if (mx == null) {
              mx = new zzelb.zza(zzej);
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

    // Reached when the zzbx.zzel entry matches none of cases 1 to 7.
    throw new UnsupportedOperationException();
  }
}
