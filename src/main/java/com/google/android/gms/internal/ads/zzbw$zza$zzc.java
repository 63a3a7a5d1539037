/*
 * Three-valued enum with numbers 0, 1 and 2, read through zzv(); zzbw$zza stores that number in
 * its field zzei.
 */
package com.google.android.gms.internal.ads;

public enum zzbw$zza$zzc implements zzelg {

  UNKNOWN(0), ENABLED(1), DISABLED(2),
  ;

  static {
    new zzbz();
  }

  @Override
  public final int zzv() {
    return this.value;
  }

  @Override
  public final String toString() {
    // For example, ENABLED prints its class, identity hash, then number=1 name=ENABLED.
    return "<"
        + zzbw$zza$zzc.class.getName()
        + '@'
        + Integer.toHexString(System.identityHashCode(this))
        + " number="
        + this.value
        + " name="
        + name()
        + '>';
  }

  public final int value;

  zzbw$zza$zzc(int value) {
    this.value = value;
  }

}
