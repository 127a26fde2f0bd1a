/*
 * Holds one entry of the main menu list: the logo resource id, site name and url that MainFragment
 * reads from its resource arrays.
 */
package shopping.app166.Model;

public class MainMenuModel {

    int sociallogo;
    String socialtitle;
    String socialUrl;

    /**
     * The argument order matches MainFragment's call: logo resource id, title, url. A logo of 0
     * means the logos array held no resource at that index.
     */
    public MainMenuModel(int sociallogo, String socialtitle, String _url) {
        this.sociallogo = sociallogo;
        this.socialtitle = socialtitle;
        this.socialUrl = _url;
    }

    public int getSociallogo() {
        return sociallogo;
    }

    public void setSociallogo(int sociallogo) {
        this.sociallogo = sociallogo;
    }

    public String getSocialtitle() {
        return socialtitle;
    }

    public void setSocialtitle(String socialtitle) {
        this.socialtitle = socialtitle;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public void setSocialUrl(String socialUrl) {
        this.socialUrl = socialUrl;
    }
}
