package com.lorrorel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: invoices (InvoiceApi): each order's lines and total, and its invoice as
 * a real PDF that the server writes from the order (POST api/order/download, or GET of the order's
 * invoice URL on the invoice host).
 */
public final class InvoiceRoutes {
    static final String HOST = "app.invoice.example";

    private record Order(String userId, String currency, List<String[]> lines) {}

    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    void register(BackendServer s) {
        // downloadOrderInvoice -> the order's invoice PDF; 404 for an order that isn't the user's
        s.route(AuthRoutes.API, "/api/order/download", r -> {
            JsonObject user = s.userOf(r);
            if (user == null) return new BackendServer.Reply(401, BackendServer.failure("451", "Session expired"));
            Order o = orders.get(String.valueOf(r.field("order_id")));
            if (o == null || !o.userId.equals(user.get("user_id").getAsString()))
                return new BackendServer.Reply(404, BackendServer.failure("order_not_found", "No such order"));
            return new BackendServer.Bytes("application/pdf", pdf(r.field("order_id"), o));
        });
        // the invoice URL an order's invoice names: https://app.invoice.example/invoices/<order id>.pdf
        s.route(HOST, "/invoices/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.pdf$", "");
            Order o = orders.get(id);
            if (o == null) return new BackendServer.Reply(404, BackendServer.failure("order_not_found", "No such order"));
            return new BackendServer.Bytes("application/pdf", pdf(id, o));
        });
    }

    /** A one-page PDF: the order's id, its lines (name and amount) and their total. */
    static byte[] pdf(String orderId, Order o) {
        List<String> text = new ArrayList<>();
        text.add("Invoice for order " + orderId);
        double total = 0;
        for (String[] line : o.lines) {
            double amount = Double.parseDouble(line[1]);
            total += amount;
            text.add(line[0] + "  " + String.format(Locale.US, "%.2f %s", amount, o.currency));
        }
        text.add(String.format(Locale.US, "Total  %.2f %s", total, o.currency));
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String t : text) content.append('(').append(t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "endstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) table.append(String.format("%010d 00000 n \n", off));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A finished trip's invoice (the trip details' "invoice"): its fare and total. */
    static JsonObject tripInvoice(JsonObject trip, String currency) {
        String amount = String.format(Locale.US, "%.2f %s", trip.get("total").getAsDouble(), currency);
        JsonArray details = new JsonArray();
        for (String[] row : new String[][]{{"Ride", "normal"}, {"Total", "total"}}) {
            JsonObject d = new JsonObject();
            d.addProperty("title", row[0]);
            d.addProperty("amount", amount);
            d.addProperty("type", row[1]);
            details.add(d);
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoice_id", "invoice_" + BackendServer.str(trip, "_id"));
        invoice.add("details", details);
        return invoice;
    }

    /**
     * Adds an order's invoice to the invoice the server answers with (getOrderInvoice's "invoice"): its id, its
     * lines (each item, the delivery fee) and total as details, and the URL of its PDF, written from the same lines.
     */
    void ofOrder(JsonObject invoice, String userId, JsonObject order, String currency) {
        List<String> lines = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("cart"))
            lines.add(e.getAsJsonObject().get("name").getAsString() + "=" + e.getAsJsonObject().get("total_price").getAsString());
        if (order.get("delivery_fee").getAsDouble() > 0) lines.add("Delivery=" + order.get("delivery_fee").getAsString());
        String id = order.get("_id").getAsString();
        invoice.addProperty("invoice_id", "invoice_" + id);
        invoice.addProperty("invoice_url", addOrder(userId, id, currency, lines.toArray(String[]::new)));
        JsonArray details = new JsonArray();
        double total = 0;
        for (String line : lines) {
            String[] l = line.split("=", 2);
            total += Double.parseDouble(l[1]);
            details.add(detail(l[0], Double.parseDouble(l[1]), currency, "normal"));
        }
        details.add(detail("Total", total, currency, "total"));
        invoice.add("details", details);
    }

    private static JsonObject detail(String title, double amount, String currency, String type) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("amount", String.format(Locale.US, "%.2f %s", amount, currency));
        d.addProperty("type", type);
        return d;
    }

    // What a test (or the start) sets.

    /** Records the user's order with its lines, each "name=amount"; returns its invoice URL. */
    public String addOrder(String userId, String orderId, String currency, String... lines) {
        List<String[]> list = new ArrayList<>();
        for (String line : lines) list.add(line.split("=", 2));
        orders.put(orderId, new Order(userId, currency, list));
        return "https://" + HOST + "/invoices/" + orderId + ".pdf";
    }
}
