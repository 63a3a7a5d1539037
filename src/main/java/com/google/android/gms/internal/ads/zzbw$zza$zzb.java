/*
 * Builder for zzbw$zza, seeded from the default instance returned by zzt().
 */
package com.google.android.gms.internal.ads;

public final class zzbw$zza$zzb extends zzelb.zzb<zzbw$zza, zzbw$zza$zzb> implements zzemq {
  private zzbw$zza$zzb() {
    super(zzbw$zza.zzt());
  }

  public zzbw$zza$zzb(zzbx marker) {
    this();
  }
}
