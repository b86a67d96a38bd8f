package org.objectweb.asm.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import unnamed.PartVisitor;

/**
 * Converts XML elements that describe a method's code into calls on a method visitor. Each element
 * is handled by the handler registered for its name; elements without one are skipped. Handlers
 * pass values between start and end through the converter's stack.
 */
public class ASMContentHandler extends DefaultHandler
{
  private final PartVisitor visitor;
  private final ArrayList stack = new ArrayList();
  private final Map handlers = new HashMap();

  public ASMContentHandler(PartVisitor visitor)
  {
    this.visitor = visitor;
    handlers.put("invokedynamic", new InvokeDynamicHandler(this));
  }

  final PartVisitor getVisitor()
  {
    return visitor;
  }

  public final void startElement(String uri, String localName, String qName, Attributes attributes)
      throws SAXException
  {
    BaseXmlHandler handler = (BaseXmlHandler) handlers.get(nameOf(localName, qName));
    if (handler != null)
    {
      handler.startElement(nameOf(localName, qName), attributes);
    }
  }

  public final void endElement(String uri, String localName, String qName) throws SAXException
  {
    BaseXmlHandler handler = (BaseXmlHandler) handlers.get(nameOf(localName, qName));
    if (handler != null)
    {
      handler.endElement();
    }
  }

  private static String nameOf(String localName, String qName)
  {
    return localName == null || localName.length() == 0 ? qName : localName;
  }

  final void push(Object value)
  {
    stack.add(value);
  }

  final Object pop()
  {
    return stack.remove(stack.size() - 1);
  }
}
