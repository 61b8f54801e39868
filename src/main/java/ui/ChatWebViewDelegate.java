package ui;

/** The chat page's side of its web screen: the chat is loaded again on request. */
public class ChatWebViewDelegate extends WebViewDelegate {

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }
}
