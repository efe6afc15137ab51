// A stand-in for the Zendesk support SDK's help-centre item (a support service), not served here.
package zendesk.support;

/** A category (view type 1), section (2) or article (3) of the help centre. */
public interface HelpItem extends java.io.Serializable {
    int TYPE_SECTION = 2;

    Long getId();

    String getName();

    int getViewType();
}
