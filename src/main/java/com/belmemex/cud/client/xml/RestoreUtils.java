package com.belmemex.cud.client.xml;

import com.belmemex.cud.client.network.BelmemexUserInfo;
import com.belmemex.cud.client.network.packages.SimpleRequest;
import com.belmemex.cud.client.network.packages.SimpleResponse;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * 
 * Serialization utilities to store objects complex Java values into XML Document
 * 
 */
public class RestoreUtils {

	/**
	 * Wrapper element around the items of a simple-type array; fillFromNode requires it as the
	 * first child of the field element.
	 */
	private static final String LISTOFSIMPLETYPE = "ListOfSimpleType";

	/**
	 * Attribute set to "true" on a field element whose value is null; such an element has no
	 * content.
	 */
	private static final String NULL_ATTRIBUTE = "null";

	/**
	 * Returns true if the class (or the component class of an array) is one of the
	 * complex types: the data classes of the network package
	 *   
	 * @param type - class to verify
	 * @return true if the class passed is one of the known complex types
	 */
	private static boolean isComplexType(Class type) {
		// Arrays are judged by their component type. Only classes in exactly the package of
		// BelmemexUserInfo count, so subpackages, primitives and JDK types are simple.
		Class componentType = type.isArray() ? type.getComponentType() : type;
		return componentType.getPackage() == BelmemexUserInfo.class.getPackage();
	}

	/**
	 * Returns the fields declared in the class and in its superclasses below
	 * {@link SimpleRequest}, {@link SimpleResponse} and Object, whose fields are stored on their own
	 * 
	 * @param classPassed - class to take the fields of
	 * @return the fields
	 */
	private static Field[] getFields(Class classPassed) {
		List<Field> fields = new ArrayList<Field>(Arrays.asList(classPassed.getDeclaredFields()));
		// Superclass fields are gathered up to, but not including, SimpleRequest or
		// SimpleResponse, so fields of those classes are never written or read here. The class's
		// own fields come first.
		for (Class c = classPassed.getSuperclass(); c != null && c != Object.class
				&& c != SimpleRequest.class && c != SimpleResponse.class; c = c.getSuperclass()) {
			fields.addAll(Arrays.asList(c.getDeclaredFields()));
		}
		return fields.toArray(new Field[fields.size()]);
	}

	/**
	 * Returns the element class of a <code>List</code> field
	 * 
	 * @param field - the list field
	 * @return the class of its elements
	 */
	private static Class getListElementType(Field field) {
		// Precondition: the field is declared with a concrete type argument such as List<Long>; a
		// raw List or a wildcard makes these casts throw.
		return (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
	}

	/**
	 * Serializes the passed object into XML dom elements under the parentElement
	 * 
	 * Note all non-static declared fields will be serialized
	 * 
	 * @param doc 
	 * 		DOM XML object being built - under this document the fields will be built
	 * @param parentElement
	 * 		element under which all fields will be attached - shall be only Element object
	 * @param objectPassed
	 * 		- object to serialize
	 * @param classPassed
	 * 		- class of the object to use to traverse through fields using reflection
	 * @return
	 * 		- return modified parentElement
	 */
	public static Element storeToXML(final Document doc, final Element parentElement,
			final Object objectPassed, final Class classPassed) {

		// Iterate through all fields declared in the class
		Field[] fields = getFields(classPassed);
		for (int i = 0; i < fields.length; i++) {
			
			// No need to treat static fields!
			if (Modifier.isStatic(fields[i].getModifiers())){
				continue;
			}
			
			// Create single field own element to be put under parent element
			Element fieldElement = doc.createElement(fields[i].getName());
			// This attribute is only informational, since fillFromNode decodes by the declared
			// Java field type.
			fieldElement.setAttribute("type", fields[i].getType().getSimpleName());
			
			boolean accesibilityChanged = false;
		
			// Make non-accessible fields accessible for reflection, restored afterwards
			if (!fields[i].isAccessible()) {
				// Set to true for this field only and undone at the end of the iteration.
				fields[i].setAccessible(!fields[i].isAccessible());
				accesibilityChanged = true;
			}
			
			boolean isComplexType = isComplexType(fields[i].getType());
			boolean isArray = fields[i].getType().isArray();

			try {
				Object fieldValue = fields[i].get(objectPassed);
				// Checked first so no null reaches toString or the array code below; the element
				// is still appended, marked as null.
				if (fieldValue == null) {
					// Null values are marked by an attribute and have no content
					fieldElement.setAttribute(NULL_ATTRIBUTE, "true");
				} else if (fieldValue instanceof List) {
					// One sub-node per list element, named after the element class
					for (Object item : (List) fieldValue) {
						// Items must be non-null, as each one is named after its runtime class.
						Element subTag = doc.createElement(item.getClass().getSimpleName());
						fieldElement.appendChild(subTag);
						if (isComplexType(item.getClass())) {
							storeToXML(doc, subTag, item, item.getClass());
						} else {
							// Simple items are written as toString text, and reading back supports
							// only String and Long lists.
							subTag.appendChild(doc.createTextNode(item.toString()));
						}
					}
				} else if (isComplexType){
					if (isArray) {
						// We need to treat multiple objects of complex type by creating
						// one sub-node per each element - so here we need only cast to general Object[] of passed objectPassed
						// and generate XML elements in simple loop over the array of elements of complex type
						Object[] list = (Object[]) (fields[i].get(objectPassed)); 
						for (int j = 0; j < list.length; j++){
							// Each complex type shall be inserted under its own subtag with strictly defined name
							Element subTag = doc.createElement(list[j].getClass().getSimpleName());
							fieldElement.appendChild(subTag);
							storeToXML(doc, subTag, list[j], list[j].getClass());
						}
					} else {
						Object value = fields[i].get(objectPassed);
						// Complex value is put under its own subtag named after its class
						Element subTag = doc.createElement(value.getClass().getSimpleName());
						fieldElement.appendChild(subTag);
						storeToXML(doc, subTag, value, value.getClass());
					}
				} else { // simple type

					if (isArray) {
						// Example: a long[] field codes holding 1 and 2 becomes <codes
						// type="long[]"><ListOfSimpleType
						// type="long"><long>1</long><long>2</long></ListOfSimpleType></codes>.
						Element listElement = doc.createElement(LISTOFSIMPLETYPE);
						listElement.setAttribute("type", fields[i].getType().getComponentType().getSimpleName());
						fieldElement.appendChild(listElement);

						// One item element per array element
						Object list = fields[i].get(objectPassed);
						for (int j = 0; j < Array.getLength(list); j++) {
							Element itemElement = doc.createElement(fields[i].getType().getComponentType().getSimpleName()); 
							listElement.appendChild(itemElement);
							
							Text texElem = doc.createTextNode(Array.get(list, j).toString());
							itemElement.appendChild(texElem);							
						}

					} else {
						// Set the string value of the field to the new node being created
						Text textElem = doc.createTextNode(((fields[i].get(objectPassed)).toString()));
						fieldElement.appendChild(textElem);
					}
				}
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			}
			
			// Restore accessibility method
			if (accesibilityChanged) {
				fields[i].setAccessible(!fields[i].isAccessible());
				accesibilityChanged = !accesibilityChanged;
			}
			
			// Append new field element to the parent element to hold complex element
			parentElement.appendChild(fieldElement);
		}
		
		return parentElement;
	}
	
	/**
	 * Restores the most complex object from the defined XML node under parent element
	 * 
	 * Note all non-static declared fields will be restored
	 * 
	 * @param childNode
	 * 		node from which the object should be recreated
	 * @param objectPassed
	 * 		object of the implemented class to store values into
	 * @param classPassed
	 * 		class of the object to be used in reflection
	 * @return
	 * 		return modified objectPassed object with all field values set
	 */
	public static Object fillFromNode(
			final Node childNode, final Object objectPassed, final Class classPassed) {
		// Iterate through all fields declared in the class
		Field[] fields = getFields(classPassed);

		for (int i = 0; i < fields.length; i++) {
			if (Modifier.isStatic(fields[i].getModifiers())) 
				continue;
			
			boolean accesibilityChanged = false;

			// Make non-accessible fields accessible for reflection, restored afterwards
			if (!fields[i].isAccessible()) {
				fields[i].setAccessible(!fields[i].isAccessible());
				accesibilityChanged = true;
			}
			
			String fieldName = fields[i].getName();

			try {
				// Search for node matching this field type
				NodeList childNodes = childNode.getChildNodes();
				boolean treatedNode = false;
				// Matches by local name, which DOM leaves null for elements made by createElement
				// or parsed without namespace awareness; such nodes match no field. If several
				// children share the name, each is applied and the last one wins.
				for (int j = 0; j < childNodes.getLength(); j++) {
					// Namespaces are ignored - field name in XML shall be UNIQUE!
					if (!fieldName.equals(childNodes.item(j).getLocalName()))
						continue;

					// Matching node found for this field
					treatedNode = true;
					boolean isComplexType = isComplexType(fields[i].getType());
					boolean isArray = fields[i].getType().isArray();

					// Checked before the type, so a null-marked element sets null on any field;
					// for a primitive field Field.set then throws IllegalArgumentException.
					if ("true".equals(((Element) childNodes.item(j)).getAttribute(NULL_ATTRIBUTE))) {
						fields[i].set(objectPassed, null);
					} else if (List.class.isAssignableFrom(fields[i].getType())) {
						Class elementType = getListElementType(fields[i]);
						List<Object> list = new ArrayList<Object>();
						NodeList itemNodes = childNodes.item(j).getChildNodes();
						if (isComplexType(elementType)) {
							list.addAll(Arrays.asList(extractComplexType(childNodes.item(j), elementType)));
						} else {
							// Every child node becomes an item, text nodes included, so whitespace
							// between item elements yields extra items.
							for (int k = 0; k < itemNodes.getLength(); k++) {
								if (elementType == String.class) {
									list.add(itemNodes.item(k).getTextContent());
								} else if (elementType == Long.class) {
									list.add(Long.valueOf(itemNodes.item(k).getTextContent()));
								} else {
									throw new IllegalStateException("Class "
											+ elementType.getCanonicalName() + " is not supported in a list!");
								}
							}
						}
						fields[i].set(objectPassed, list);
					} else if (isComplexType) {
						if (isArray) {
							// Create required array object
							Class classComplex = fields[i].getType().getComponentType(); 
							// Create all extracted objects and assign them to the new array
							Object[] objects = extractComplexType(childNodes.item(j), classComplex);
							// The field is assigned the new array first and then filled through
							// get, so the stored array is the one populated.
							fields[i].set(objectPassed, Array.newInstance(classComplex, objects.length));
							Object updatedArray = fields[i].get(objectPassed);
							for (int k = 0; k < objects.length; k++){
								Array.set(updatedArray, k, objects[k]);
							}
						} else {
							Object[] objects = extractComplexType(childNodes.item(j), fields[i].getType());
							// Ensure at least 1 element exists
							if (objects.length == 0) {
								throw new IllegalStateException("No children were found in XML under node " + childNodes.item(j).getLocalName());
							}
							// Extra children are restored too, but only the first is kept.
							fields[i].set(objectPassed, objects[0]);
						}
					} else { // simple type
						Class simpleClass = fields[i].getType();
						// Object fields are restored as String
						if (simpleClass == Object.class) 
							simpleClass = String.class;
						if (isArray) {
							// Create array of simple classes that are parseable immediately without involving deserializing process
							Class simpleClassComponendType = fields[i].getType().getComponentType();
							NodeList listOfItemsNodes = childNodes.item(j).getChildNodes();
							// Ensure the first child node found is LISTOFSIMPLETYPE
							if (listOfItemsNodes == null 
									|| listOfItemsNodes.getLength() == 0 
									|| !listOfItemsNodes.item(0).getNodeName().equals(LISTOFSIMPLETYPE)){
								// Any node before the wrapper, such as whitespace text, fails this
								// check.
								throw new IllegalStateException("Failed to find child element " + LISTOFSIMPLETYPE + " under node " + 
										childNodes.item(j).getLocalName() + ", when restoring field " + fieldName);
							}
							listOfItemsNodes = listOfItemsNodes.item(0).getChildNodes();
							if (listOfItemsNodes == null){
								throw new IllegalStateException("Failed to find children elements under " + LISTOFSIMPLETYPE + 
										" under node " + 
										childNodes.item(j).getLocalName() + ", when restoring field " + fieldName);
							}
							// The length equals the wrapper's child count, and each child must be
							// an element named after the component type or the check below throws.
							Object updatedArray = Array.newInstance(simpleClassComponendType, listOfItemsNodes.getLength()); 
							// Assemble back the values 
							for (int k = 0; k < listOfItemsNodes.getLength(); k++){
								if (!listOfItemsNodes.item(k).getLocalName().equals(simpleClassComponendType.getSimpleName())){
									throw new IllegalStateException("Failed to get child elem " + k + " under " + LISTOFSIMPLETYPE + 
											" under node " + 
											childNodes.item(j).getLocalName() + ", when restoring field " + fieldName +
											", INCORRECT TYPE expected " + simpleClassComponendType.getSimpleName() + 
											" found " + listOfItemsNodes.item(k).getLocalName());
								}
								// Only String, long and byte components are read; other arrays
								// such as int[] are written by storeToXML but throw here.
								if (simpleClassComponendType == String.class) {
									// Get value of the CHILD element, NOT OF NODE method the passed!
									Array.set(updatedArray, k, listOfItemsNodes.item(k).getTextContent());
								} else if (simpleClassComponendType == Long.TYPE) {
									Array.set(updatedArray, k, Long.parseLong(listOfItemsNodes.item(k).getTextContent()));
								} else if (simpleClassComponendType == Byte.TYPE) {
									Array.set(updatedArray, k, Byte.parseByte(listOfItemsNodes.item(k).getTextContent()));
								} else {
									throw new IllegalStateException("Class "
											+ simpleClassComponendType.getCanonicalName() + " is not supported!");
								}
							}
							fields[i].set(objectPassed, updatedArray);
						} else {
							// Supported scalars are String, int, long, byte, boolean and Long.
							// Number parsing throws NumberFormatException on bad text, and
							// parseBoolean yields false for anything but "true", ignoring case.
							if (simpleClass == String.class) { 
								fields[i].set(objectPassed, childNodes.item(j).getTextContent());
							} else if(simpleClass == Integer.TYPE) {
								fields[i].set(objectPassed, Integer.parseInt(childNodes.item(j).getTextContent()));
							} else if(simpleClass == Long.TYPE) {
								fields[i].set(objectPassed, Long.parseLong(childNodes.item(j).getTextContent()));
							} else if(simpleClass == Byte.TYPE) {
								fields[i].set(objectPassed, Byte.parseByte(childNodes.item(j).getTextContent()));
							} else if(simpleClass == Boolean.TYPE) {
								fields[i].set(objectPassed, Boolean.parseBoolean(childNodes.item(j).getTextContent()));
							} else if(simpleClass == Long.class) {
								fields[i].set(objectPassed, Long.parseLong(childNodes.item(j).getTextContent()));
							} else {
								throw new IllegalStateException("Class "
										+ fields[i].getType().getCanonicalName() + " is not supported!");
							}
						}
					}
				}
				// Every non-static field needs its element, so XML lacking an element for a newly
				// added field cannot be read.
				if (!treatedNode) {
					throw new IllegalStateException("Field " + fieldName + " was not found in XML");
				}
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			}
			
			// Restore accessibility method
			if (accesibilityChanged) {
				fields[i].setAccessible(!fields[i].isAccessible());
				accesibilityChanged = !accesibilityChanged;
			}
		}

		return objectPassed;
	}
	
	/**
	 * Enumerates through all child nodes under this element, 
	 * treat each node as implementation of the passed class
	 * and returns constructed array of objects 
	 * 
	 * Used by {@link RestoreUtils#fillFromNode(Node, Object, Class)} method
	 * 
	 * @param element - XML element to construct objects from
	 * @param classImpl - class of the objects to create
	 * @return array of restored objects
	 */
	private static Object[] extractComplexType(Node element, Class classImpl) {
		NodeList childNodes = element.getChildNodes();

		if (childNodes != null &&
				childNodes.getLength() > 0) {
			Object[] result = new Object[childNodes.getLength()];

			// Each child node becomes one object regardless of its element name, and text nodes
			// count as well.
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node childNode = childNodes.item(i);
				try {
					// classImpl needs an accessible no-argument constructor.
					result[i] = classImpl.newInstance();
				} catch (InstantiationException e) {
					throw new IllegalStateException(e);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				fillFromNode(childNode, result[i], classImpl);
			}

			return result;
		} else {
			// An empty node yields an empty array, and callers restoring a single value then
			// throw.
			return new Object[0];
		}
	}
}
