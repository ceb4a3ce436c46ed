/*
 * STAND-IN: a plain stand-in for the Belmemex CUD server, which is a sign-in and billing
 * service that cannot be had here and is not rebuilt. It serves both transports of the
 * client library on this machine, from the ports and paths of the client's own settings:
 * XML over HTTP (XMLSerializator) and SOAP through an Axis 1.4 SimpleAxisServer.
 * Every operation is answered by StandInCUDHandler, from what it was sent.
 */
package com.belmemex.cud.stub;

import com.belmemex.cud.client.network.packages.IXMLSerializable;
import com.belmemex.cud.client.network.packages.RegisterRequest;
import com.belmemex.cud.client.xml.XMLSerializator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class StandInCUDServer {

    private static final String NAMESPACE = "urn:BelmemexCUDService";

    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in CUD server started; press Ctrl+C to stop.");
        Thread.currentThread().join();
    }

    /** Starts both fronts once, on the endpoints of the client's settings. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        URL http = endpoint("com.belmemex.cud.client.BelmemexCUDService", "cud.endppoint");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", http.getPort()), 0);
        server.createContext(http.getPath(), StandInCUDServer::serveXml);
        server.start();
        System.out.println("XML over HTTP front listening at " + http);

        URL axis = endpoint("com.belmemex.cud.client.axis.AXISClient", "axis.endppoint");
        SimpleAxisServer axisServer = new SimpleAxisServer();
        axisServer.setMyConfig(new XMLStringProvider(deployment()));
        axisServer.setServerSocket(new ServerSocket(axis.getPort()));
        axisServer.start(true);
        System.out.println("Axis SOAP front listening at " + axis);
        started = true;
    }

    private static URL endpoint(String bundle, String key) throws Exception {
        return new URL(ResourceBundle.getBundle(bundle, new Locale("", "", "")).getString(key));
    }

    /** Reads a package, hands it to the handler method taking its class, and writes the answer. */
    private static void serveXml(HttpExchange exchange) {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            IXMLSerializable request = XMLSerializator.deserialize(body);
            Object response = handle(request);
            byte[] out = XMLSerializator.serialize((IXMLSerializable) response).getBytes(StandardCharsets.UTF_8);
            String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
            if (accept != null && accept.contains("gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                    gzip.write(out);
                }
                out = zipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
                // the connection is gone
            }
        } finally {
            exchange.close();
        }
    }

    private static Object handle(Object request) throws Exception {
        StandInCUDHandler handler = new StandInCUDHandler();
        if (request instanceof RegisterRequest) {
            return ((RegisterRequest) request).isRegisterNew()
                    ? handler.processRegistration((RegisterRequest) request)
                    : handler.processUpdateProfile((RegisterRequest) request);
        }
        for (Method method : operations()) {
            if (method.getParameterTypes()[0] == request.getClass()) {
                return method.invoke(handler, request);
            }
        }
        throw new IllegalArgumentException("No operation for " + request);
    }

    private static List<Method> operations() {
        List<Method> methods = new ArrayList<Method>();
        for (Method method : StandInCUDHandler.class.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers()) && method.getName().startsWith("process")) {
                methods.add(method);
            }
        }
        return methods;
    }

    /**
     * The WSDD of the Axis front: each operation described (Axis cannot read parameter names
     * from Java 17 class files) and a bean mapping for every class the operations carry.
     */
    private static String deployment() {
        StringBuilder wsdd = new StringBuilder("<deployment xmlns='http://xml.apache.org/axis/wsdd/'"
                + " xmlns:java='http://xml.apache.org/axis/wsdd/providers/java' xmlns:ns='" + NAMESPACE + "'>"
                + "<transport name='http'><requestFlow>"
                + "<handler type='java:org.apache.axis.handlers.http.URLMapper'/>"
                + "</requestFlow></transport>"
                + "<service name='" + NAMESPACE + "' provider='java:RPC'>"
                + "<parameter name='className' value='" + StandInCUDHandler.class.getName() + "'/>"
                + "<parameter name='allowedMethods' value='*'/>");
        Set<Class> beans = new LinkedHashSet<Class>();
        for (Method method : operations()) {
            Class request = method.getParameterTypes()[0];
            Class response = method.getReturnType();
            wsdd.append("<operation name='" + method.getName() + "' returnQName='r' returnType='ns:"
                    + response.getSimpleName() + "'><parameter name='request' type='ns:"
                    + request.getSimpleName() + "'/></operation>");
            collectBeans(request, beans);
            collectBeans(response, beans);
        }
        for (Class bean : beans) {
            wsdd.append("<beanMapping qname='ns:" + bean.getSimpleName() + "' languageSpecificType='java:"
                    + bean.getName() + "'/>");
        }
        return wsdd.append("</service></deployment>").toString();
    }

    /** Adds the class and, through its fields, every client class it carries. */
    private static void collectBeans(Class type, Set<Class> beans) {
        if (!type.getName().startsWith("com.belmemex.cud.client.") || !beans.add(type)) {
            return;
        }
        for (Class c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class fieldType = field.getType().isArray() ? field.getType().getComponentType() : field.getType();
                if (List.class.isAssignableFrom(fieldType) && field.getGenericType() instanceof ParameterizedType) {
                    fieldType = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                }
                collectBeans(fieldType, beans);
            }
        }
    }
}
