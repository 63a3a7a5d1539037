/*
 * Builder for zzbw$zza$zza; both constructors start it from the shared default instance that zzu()
 * returns.
 */
package com.google.android.gms.internal.ads;

public final class zzbw$zza$zza$zza extends zzelb.zzb<zzbw$zza$zza, zzbw$zza$zza$zza> implements zzemq {
  private zzbw$zza$zza$zza() {
    super(zzbw$zza$zza.zzu());
  }

  public zzbw$zza$zza$zza(zzbx marker) {
    this();
  }
}
