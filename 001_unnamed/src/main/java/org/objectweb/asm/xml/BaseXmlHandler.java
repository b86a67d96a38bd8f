package org.objectweb.asm.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import unnamed.ModuleKey;
import unnamed.PartVisitor;

/**
 * Handles one kind of element for the converter: startElement when the element opens, endElement
 * when it closes.
 */
abstract class BaseXmlHandler
{
  private final ASMContentHandler converter;

  BaseXmlHandler(ASMContentHandler converter)
  {
    this.converter = converter;
  }

  public void startElement(String element, Attributes attributes) throws SAXException
  {
  }

  public void endElement() throws SAXException
  {
  }

  /**
   * The method visitor that the converted instructions go to.
   */
  final PartVisitor getVisitor()
  {
    return converter.getVisitor();
  }

  /**
   * Reads a method handle written as "owner.name(desc) (tag)", for example
   * "java/lang/Integer.valueOf(I)Ljava/lang/Integer; (6)".
   */
  final ModuleKey parseHandle(String value) throws SAXException
  {
    try
    {
      int dot = value.indexOf('.');
      int descStart = value.indexOf('(', dot + 1);
      int tagStart = value.lastIndexOf('(');
      int tag = Integer.parseInt(value.substring(tagStart + 1, value.length() - 1));
      return new ModuleKey(tag, value.substring(0, dot), value.substring(dot + 1, descStart),
          value.substring(descStart, tagStart - 1));
    }
    catch (RuntimeException e)
    {
      throw new SAXException("Malformed handle " + value, e);
    }
  }
}
