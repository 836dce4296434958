// Stand-in for jsoup's Element under its obfuscated name: wraps a real org.jsoup.nodes.Node
// (usually an Element) and hands each call on to it.
package org.jsoup.nodes;

import org.a.c.c;

public class g {
    protected final Node node;

    public g(Node node) {
        this.node = node;
    }

    private Element element() {
        return (Element) node;
    }

    /** select(cssQuery). */
    public c a(String cssQuery) {
        return new c(element().select(cssQuery));
    }

    /** child(index); throws when there is no such child. */
    public g a(int index) {
        return new g(element().child(index));
    }

    /** childNode(index). */
    public g b(int index) {
        return new g(node.childNode(index));
    }

    /** getElementById(id), or null when none. */
    public g b(String id) {
        Element found = element().getElementById(id);
        return found == null ? null : new g(found);
    }

    /** getElementsByAttributeValue(key, value). */
    public c b(String key, String value) {
        return new c(element().getElementsByAttributeValue(key, value));
    }

    /** getElementsByClass(className). */
    public c c(String className) {
        return new c(element().getElementsByClass(className));
    }

    /** attr(key). */
    public String e(String key) {
        return node.attr(key);
    }

    /** children(). */
    public c m() {
        return new c(element().children());
    }

    /** text(). */
    public String r() {
        return element().text();
    }

    /** ownText(). */
    public String s() {
        return element().ownText();
    }

    /** className(). */
    public String t() {
        return element().className();
    }
}
