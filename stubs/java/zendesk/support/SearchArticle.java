// A stand-in for the Zendesk support SDK's search hit (a support service), not served here.
package zendesk.support;

/** An article found by a search, with the category and section it sits in. */
public interface SearchArticle {
    Article getArticle();

    HelpItem getCategory();

    HelpItem getSection();
}
