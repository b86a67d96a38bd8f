/*
 * Thread that, once started, sends a request built from its owner's URL and encoded parameters.
 */
package unnamed;

final class UrlLoaderThread extends Thread
{
    private RemoteConfig owner;
    
    UrlLoaderThread(final RemoteConfig config, final String s) {
        super(s);
        this.owner = config;
    }
    
    @Override
    public final void run() {
        HttpUtil.sendRequest(RemoteConfig.getUrl(this.owner), HttpUtil.encodeParams(RemoteConfig.getParams(this.owner)), true);
    }
}
