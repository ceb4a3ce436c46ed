package com.belmemex.cud.client.network.packages;

import org.w3c.dom.Document;

/** Interface for network packages that can write themselves to XML. */

public interface IXMLSerializable {
	/** Writes this object into the given document */
	public void writeMySelfToXML(Document doc);
}
