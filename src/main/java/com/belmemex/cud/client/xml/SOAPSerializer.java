/*
 * Plugs into Apache SOAP as both serializer and deserializer, but bypasses SOAP encoding. marshall
 * turns an IXMLSerializable into an XML string with XMLSerializator, escapes it and writes it as
 * the plain text of the element. unmarshall reads that text back and passes it to
 * XMLSerializator.deserialize.
 */
package com.belmemex.cud.client.xml;

import com.belmemex.cud.client.network.packages.IXMLSerializable;

import java.io.IOException;
import java.io.Writer;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.soap.encoding.soapenc.SoapEncUtils;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.StringUtils;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Implementation of SOAP serializer that doesn't use standard
 * SOAP serialization. Objects are serialized by XMLSerializator
 * and sent as escaped xml tags in form of usual string inside soap xml body 
 * 
 *
 */
public class SOAPSerializer implements Serializer, Deserializer{

	@Override
	public void marshall(
			final String inScopeEncodingStyle, final Class javaType, final Object src, 
			final Object context, final Writer sink, final NSStack nsStack, 
			final XMLJavaMappingRegistry xjmr, final SOAPContext sctx)
					throws IllegalArgumentException, IOException {
		String str = null;
		try {
			// Any src that is not an IXMLSerializable fails here with a ClassCastException.
			str = XMLSerializator.serialize((IXMLSerializable)src);
		} catch (ParserConfigurationException e) {
			throw new IllegalArgumentException(e);
		}

		nsStack.pushScope();
		// Opens the element named by context; the scope pushed above is popped only after the
		// matching close tag.
		SoapEncUtils.generateStructureHeader(inScopeEncodingStyle, javaType, context, sink,
				nsStack, xjmr);

		sink.write(StringUtils.lineSeparator);

		// Drop the XML declaration and escape the serialized XML so it is sent as text
		StringBuffer sb = new StringBuffer(str.substring("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".length()).replace("&", "&amp;"));
		// Each pass rescans from the start, and the loop ends because "&lt;" has no "<"; for
		// example, "<a x=\"1\">" ends as "&lt;a x=&quot;1&quot;&gt;".
		while (sb.indexOf("<") > -1)
			sb.replace(sb.indexOf("<"), sb.indexOf("<") + 1, "&lt;"); 
		while (sb.indexOf(">") > -1)
			sb.replace(sb.indexOf(">"), sb.indexOf(">") + 1, "&gt;");
		while (sb.indexOf("\"") > -1)
			sb.replace(sb.indexOf("\""), sb.indexOf("\"") + 1, "&quot;");

		sink.write(sb.toString());
		sink.write(StringUtils.lineSeparator);

		// Closes the element opened by the structure header, using the same name.
		sink.write("</" + context + '>');
		nsStack.popScope();
	}


	@Override
	public Bean unmarshall(String inScopeEncodingStyle, QName elementType,
			Node src, XMLJavaMappingRegistry xjmr, SOAPContext ctx)
					throws IllegalArgumentException {
		Object obj = null;
		try {
			// The parser has already decoded the entities, so the text content of the first child
			// is the original XML string.
			String str = src.getChildNodes().item(0).getTextContent();
			obj = XMLSerializator.deserialize(str);
		} catch (DOMException e) {
			throw new IllegalArgumentException(e);
		} catch (SAXException e) {
			throw new IllegalArgumentException(e);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}

		System.out.println("Deserialized " + obj);
		return new Bean(obj.getClass(), obj);
	}
}
