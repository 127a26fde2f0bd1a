/*
 * Holds a logo id, a title and a url for one social site, exposed through plain getters and
 * setters.
 */
package shopping.app166.Model;

public class FavoriteMediaModel {
    int sociallogo;
    String socialtitle,socialUrl;

    /**
     * Takes the logo first, then the title, then the url. No argument is checked, so null strings
     * are stored unchanged.
     */
    public FavoriteMediaModel(int sociallogo, String socialtitle,String _url) {
        this.sociallogo = sociallogo;
        this.socialtitle = socialtitle;
        this.socialUrl = _url;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public void setSocialUrl(String socialUrl) {
        this.socialUrl = socialUrl;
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
}
