package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

/**
 * A Result to provide a client with video capture capabilities.
 */
@Deprecated
public interface Videos$CaptureCapabilitiesResult extends Result {}
