// Stands in for the host's so.kernel.core.xml.Document2XMLSpec: how a document is written as XML.
package so.kernel.core.xml;

import java.io.StringWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import so.kernel.core.DataField;
import so.kernel.core.DataPath;
import so.kernel.core.DataSet;
import so.kernel.core.KSubDocument;

/**
 * Builds a tree of element specs through createRoot, createElement and the set methods, then write
 * walks that tree over a document. Each spec's dotted path is followed through segments. A typed
 * spec becomes a text element from its field, and an item repeats its element for each non-empty
 * row. Int attributes come from fields of the current scope. Null field content gives empty text
 * and leaves its attribute out. createRoot must be called before write.
 */
public class Document2XMLSpec {

    /**
     * An XML element. It reads its path inside its parent's segment: a segment, an item (one
     * element per row that is not empty), or, once a value type is set, a field.
     */
    public static class Element {

        private final String name;
        private final DataPath path;
        private final List<Element> children = new ArrayList<>();
        private final Map<String, DataPath> intAttributes = new LinkedHashMap<>();
        private String type;
        private int dateStyle;

        Element(String name, DataPath path) {
            this.name = name;
            this.path = path;
        }
    }

    private Element root;

    public static DataPath ds(String name) {
        return new DataPath(name);
    }

    public static DataPath de(String name) {
        return new DataPath(name);
    }

    public Element createRoot(String name) {
        root = new Element(name, null);
        return root;
    }

    public Element createElement(Element parent, String name, DataPath path) {
        Element element = new Element(name, path);
        parent.children.add(element);
        return element;
    }

    public void setAttributeInt(Element element, String name, DataPath path) {
        element.intAttributes.put(name, path);
    }

    public void setString(Element element) {
        element.type = "string";
    }

    public void setContent(Element element) {
        element.type = "string";
    }

    public void setInt(Element element) {
        element.type = "int";
    }

    public void setBoolean(Element element) {
        element.type = "boolean";
    }

    /** The style is a java.text.DateFormat style (3 is SHORT). */
    public void setDate(Element element, int style) {
        element.type = "date";
        element.dateStyle = style;
    }

    /** Host: the document written as XML. */
    public String write(DataSet document) throws Exception {
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        add(xml, xml, root, document);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(xml), new StreamResult(out));
        return out.toString();
    }

    private void add(Document xml, Node parent, Element element, DataSet scope) {
        if (element.path == null) {
            addElement(xml, parent, element, scope);
            return;
        }
        String[] names = element.path.toString().split("\\.");
        for (int i = 0; i < names.length - 1; i++) {
            scope = scope.ds(names[i]);
        }
        String last = names[names.length - 1];
        if (element.type != null) {
            parent.appendChild(xml.createElement(element.name))
                    .setTextContent(text(scope.de(last), element));
        } else if (scope.rows(last) != null) {
            for (KSubDocument row : scope.rows(last)) {
                if (!row.isEmpty()) {
                    addElement(xml, parent, element, row);
                }
            }
        } else {
            addElement(xml, parent, element, scope.ds(last));
        }
    }

    private void addElement(Document xml, Node parent, Element element, DataSet scope) {
        org.w3c.dom.Element node = xml.createElement(element.name);
        element.intAttributes.forEach((name, path) -> {
            Object content = scope.de(path.toString()).getContent();
            if (content != null) {
                node.setAttribute(name, String.valueOf(toInt(content)));
            }
        });
        for (Element child : element.children) {
            add(xml, node, child, scope);
        }
        parent.appendChild(node);
    }

    private static String text(DataField field, Element element) {
        Object content = field.getContent();
        if (content == null) {
            return "";
        }
        switch (element.type) {
            case "int":
                return String.valueOf(toInt(content));
            case "boolean":
                return String.valueOf(field.getBoolean(false));
            case "date":
                return DateFormat.getDateInstance(element.dateStyle).format((Date) content);
            default:
                return content.toString();
        }
    }

    private static int toInt(Object content) {
        return content instanceof Number ? ((Number) content).intValue() : Integer.parseInt(content.toString().trim());
    }
}
