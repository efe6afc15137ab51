// A stand-in for the Zendesk support SDK's help-centre article (a support service), not served here.
package zendesk.support;

public interface Article {
    Long getId();

    String getTitle();
}
