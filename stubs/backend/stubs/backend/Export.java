// Stand-in for the app's backend, for local runs and tests only (not the real server).
// Report files built in memory from a title, notes and a table: a small hand-written PDF
// (Courier text pages), a minimal XLSX (the required XML parts zipped) or an HTML page.
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Export {
    static final String PDF = "application/pdf";
    static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    static final String HTML = "text/html; charset=utf-8";

    private Export() {
    }

    /** The file for type pdf, xlsx (or excel) or html; another type is refused. */
    static Router.Raw file(String type, String title, List<String> notes, List<String> headers, List<List<Object>> rows) {
        String t = type == null ? "" : type.trim().toLowerCase(java.util.Locale.ROOT);
        return switch (t) {
            case "pdf" -> new Router.Raw(PDF, pdf(title, notes, headers, rows));
            case "xlsx", "excel", "xls" -> new Router.Raw(XLSX, xlsx(title, notes, headers, rows));
            case "html" -> new Router.Raw(HTML, html(title, notes, headers, rows).getBytes(StandardCharsets.UTF_8));
            default -> throw new ApiError(ApiError.MISSING_DATA, "error.report.type", "Tipo de reporte no soportado: " + type);
        };
    }

    static String text(Object v) {
        return v == null ? "" : v instanceof BigDecimal b ? b.toPlainString() : String.valueOf(v);
    }

    private static String esc(String s, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            s = s.replace(pairs[i], pairs[i + 1]);
        }
        return s;
    }

    private static String xml(Object v) {
        return esc(text(v), "&", "&amp;", "<", "&lt;", ">", "&gt;", "\"", "&quot;");
    }

    static String html(String title, List<String> notes, List<String> headers, List<List<Object>> rows) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(xml(title)).append("</title></head><body><h1>").append(xml(title)).append("</h1>");
        notes.forEach(n -> b.append("<p>").append(xml(n)).append("</p>"));
        b.append("<table border=\"1\"><tr>");
        headers.forEach(h -> b.append("<th>").append(xml(h)).append("</th>"));
        b.append("</tr>");
        for (List<Object> row : rows) {
            b.append("<tr>");
            row.forEach(v -> b.append("<td>").append(xml(v)).append("</td>"));
            b.append("</tr>");
        }
        if (rows.isEmpty()) {
            b.append("<tr><td colspan=\"").append(headers.size()).append("\">Sin registros</td></tr>");
        }
        return b.append("</table></body></html>").toString();
    }

    /** Text lines: title, notes, then the table in fixed-width columns. */
    private static List<String> lines(String title, List<String> notes, List<String> headers, List<List<Object>> rows) {
        int[] width = new int[headers.size()];
        for (int i = 0; i < width.length; i++) {
            width[i] = headers.get(i).length();
            for (List<Object> r : rows) {
                width[i] = Math.min(28, Math.max(width[i], text(r.get(i)).length()));
            }
        }
        List<String> out = new ArrayList<>(notes);
        out.add("");
        List<List<Object>> all = new ArrayList<>();
        all.add(new ArrayList<>(headers));
        all.addAll(rows);
        for (List<Object> r : all) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < width.length; i++) {
                String cell = text(r.get(i));
                cell = cell.length() > width[i] ? cell.substring(0, width[i]) : cell;
                line.append(String.format("%-" + width[i] + "s  ", cell));
            }
            out.add(line.toString().stripTrailing());
        }
        if (rows.isEmpty()) {
            out.add("Sin registros");
        }
        return out;
    }

    static byte[] pdf(String title, List<String> notes, List<String> headers, List<List<Object>> rows) {
        List<String> lines = lines(title, notes, headers, rows);
        int perPage = 60;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(5 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder content = new StringBuilder("BT /F1 14 Tf 36 750 Td (").append(pdfText(title))
                    .append(") Tj ET\nBT /F2 7 Tf 36 725 Td 10 TL\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                content.append('(').append(pdfText(line)).append(") Tj T*\n");
            }
            content.append("ET\nBT /F2 7 Tf 520 30 Td (").append(p + 1).append(" / ").append(pages).append(") Tj ET\n");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + (6 + 2 * p) + " 0 R >>");
            byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + content + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        offsets.forEach(o -> x.append(String.format("%010d 00000 n \n", o)));
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static String pdfText(String s) {
        return esc(s, "\\", "\\\\", "(", "\\(", ")", "\\)");
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String column(int i) {
        return i < 26 ? String.valueOf((char) ('A' + i)) : column(i / 26 - 1) + (char) ('A' + i % 26);
    }

    static byte[] xlsx(String title, List<String> notes, List<String> headers, List<List<Object>> rows) {
        List<List<Object>> all = new ArrayList<>();
        all.add(List.of(title));
        notes.forEach(n -> all.add(List.of(n)));
        all.add(new ArrayList<>(headers));
        all.addAll(rows);
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
                + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (int r = 0; r < all.size(); r++) {
            sheet.append("<row r=\"").append(r + 1).append("\">");
            List<Object> row = all.get(r);
            for (int c = 0; c < row.size(); c++) {
                String ref = column(c) + (r + 1);
                Object v = row.get(c);
                if (v instanceof Number) {
                    sheet.append("<c r=\"").append(ref).append("\"><v>").append(text(v)).append("</v></c>");
                } else {
                    sheet.append("<c r=\"").append(ref).append("\" t=\"inlineStr\"><is><t>").append(xml(v)).append("</t></is></c>");
                }
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        String head = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            entry(zip, "[Content_Types].xml", head + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                    + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>"
                    + "</Types>");
            entry(zip, "_rels/.rels", head + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"" + rel + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>");
            entry(zip, "xl/workbook.xml", head + "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\""
                    + rel + "\"><sheets><sheet name=\"Reporte\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
            entry(zip, "xl/_rels/workbook.xml.rels", head + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"" + rel + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>");
            entry(zip, "xl/worksheets/sheet1.xml", sheet.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, String content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
