// Stand-in for com.anythink.nativead.api.ATNativeMaterial (AnyThink / TopOn ad SDK, not served).
// This is a stand-in written for this build, not the SDK: the texts and picture URLs of a
// self-rendered native ad.
package com.anythink.nativead.api;

public class ATNativeMaterial {

    private final String title;
    private final String descriptionText;
    private final String callToActionText;
    private final String adFrom;
    private final String mainImageUrl;

    public ATNativeMaterial(String title, String descriptionText, String callToActionText,
                            String adFrom, String mainImageUrl) {
        this.title = title;
        this.descriptionText = descriptionText;
        this.callToActionText = callToActionText;
        this.adFrom = adFrom;
        this.mainImageUrl = mainImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }
}
