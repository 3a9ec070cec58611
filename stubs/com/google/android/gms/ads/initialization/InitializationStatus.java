// Stand-in for the ads SDK, which is not served here: the status that initialization hands over.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
