/*
 * Holds one grid entry: a name, an icon address and a URL. All three are set once by the
 * constructor and read back through getters.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.DataItem;

public class ApiItem {
    private final String mName;
    private final String mIcon;
    private final String mUrl;

    public ApiItem(String name, String icon, String url) {
        this.mName = name;
        this.mIcon = icon;
        this.mUrl = url;
    }

    public String getName() {
        return this.mName;
    }

    public String getIcon() {
        return this.mIcon;
    }

    public String getUrl() {
        return this.mUrl;
    }
}
