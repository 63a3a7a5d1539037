// Stand-in for com.google.android.gms.nearby.connection.PayloadTransferUpdate (never sent).
package com.google.android.gms.nearby.connection;

public final class PayloadTransferUpdate {
}
