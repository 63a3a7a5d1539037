// Stand-in for com.google.android.gms.nearby.connection.ConnectionInfo (the game reads nothing from it).
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {
}
