package com.google.android.gms.games.video;

import com.google.android.gms.common.api.Result;

/**
 * A Result to provide a client with the video capture state.
 */
@Deprecated
public interface Videos$CaptureStateResult extends Result {}
