/*
 * Holds one favorite shown in the grid: a title, an integer logo and a url, with plain getters and
 * setters.
 */
package shopping.app166.Model;

public class FabMenuModel {

    int sociallogo;
    String socialtitle;
    String socialUrl;
    /**
     * The argument order is title, logo, url, unlike the other two models, which take the logo
     * first. FavoritesFragment passes the cursor columns in this order.
     */
    public FabMenuModel(String _socialtitle, int _sociallogo,String _url) {

        this.sociallogo = _sociallogo;
        this.socialtitle = _socialtitle;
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
