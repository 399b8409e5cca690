package un.asyrisk;

import java.io.StringReader;

import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

import so.kernel.core.DataSet;
import so.kernel.core.KSubDocument;

/** Test helpers: a row added to an item as the host adds it, and a value read from written XML. */
public final class TestRows {

    private TestRows() {
    }

    public static boolean addRow(DataSet document, String item, String code, String name) throws Exception {
        KSubDocument row = document.newRow(item);
        row.de("COD").tryToSetContent(code);
        if (name != null) {
            row.de("NAM").tryToSetContent(name);
        }
        return document.addRow(item, row);
    }

    public static String xpath(String xml, String expression) throws Exception {
        return XPathFactory.newInstance().newXPath().evaluate(expression, new InputSource(new StringReader(xml)));
    }
}
