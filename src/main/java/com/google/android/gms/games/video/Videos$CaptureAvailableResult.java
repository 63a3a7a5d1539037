package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

/**
 * A Result to report whether video capture is available.
 */
@Deprecated
public interface Videos$CaptureAvailableResult extends Result {}
