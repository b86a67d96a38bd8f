/*
 * Turns an XML element for an invokedynamic instruction into a visitInvokeDynamicInsn call,
 * carrying values between its start and end on the converter's shared stack. startElement pushes
 * the name, the descriptor, the parsed bootstrap handle and an empty argument list, and endElement
 * pops them in reverse to emit the instruction.
 */
package org.objectweb.asm.xml;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import unnamed.ModuleKey;

final class InvokeDynamicHandler extends BaseXmlHandler
{
  private ASMContentHandler converter;
  
  InvokeDynamicHandler(ASMContentHandler handler)
  {
    super(handler);
    converter = handler;
  }
  
  public final void startElement(String element, Attributes attributes)
    throws SAXException
  {
    converter.push(attributes.getValue("name"));
    converter.push(attributes.getValue("desc"));
    converter.push(parseHandle(attributes.getValue("bsm")));
    // Pushed last, the list is on top of the stack while the element is open, and its contents
    // become the bootstrap arguments in endElement.
    converter.push(new ArrayList());
  }
  
  public final void endElement()
  {
    // Values come off the stack in reverse order of startElement
    ArrayList args = (ArrayList)converter.pop();
    ModuleKey bsm = (ModuleKey)converter.pop();
    String desc = (String)converter.pop();
    String name = (String)converter.pop();
    getVisitor().visitInvokeDynamicInsn(name, desc, bsm, args.toArray());
  }
}
