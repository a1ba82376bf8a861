package app.assets;

import app.model.WordEntry;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads words.xml, a &lt;words&gt; element holding one &lt;word&gt; element per word, into words.
 * Words are kept upper case, like the random letters that fill the rest of the board.
 */
public final class WordListHandler extends DefaultHandler {
    public final ArrayList words = new ArrayList();
    private StringBuilder text;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("word".equals(qName) || "word".equals(localName)) {
            text = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (text != null) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (text != null) {
            String word = text.toString().trim().toUpperCase(Locale.ROOT);
            if (!word.isEmpty()) {
                WordEntry entry = new WordEntry();
                entry.text = word;
                words.add(entry);
            }
            text = null;
        }
    }
}
