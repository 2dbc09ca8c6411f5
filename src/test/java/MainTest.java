/*
 * Tests Main end to end by feeding typed lines through a replaced System.in, capturing System.out,
 * and then checking the Manav.xlsx workbook left in the working directory. calistir runs main with
 * the swapped streams, and sonuHucreler checks that the printed output ends with the expected
 * cells. The file is deleted after each test, so every test starts without it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Test;

public class MainTest {
    /**
     * A count line, then one line per fruit giving name, ID, price and stock.
     */
    private static final String IKI_MEYVE = "2\nElma 1 3.5 10\nArmut 2 4.25 20\n";
    /**
     * Expected cells in row order: the header, then one row per fruit; numbers are written the way
     * String.valueOf prints a double, so ID 1 becomes "1.0".
     */
    private static final String[] HUCRELER = {"Ad", "ID", "Fiyat", "Stok",
            "Elma", "1.0", "3.5", "10.0", "Armut", "2.0", "4.25", "20.0"};

    /** Runs Main.main with the typed input and returns what it printed. */
    private static String calistir(String girdi) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream yakalanan = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(girdi.getBytes()));
        System.setOut(new PrintStream(yakalanan, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return yakalanan.toString();
    }

    private static void sonuHucreler(String cikti) {
        String[] satirlar = cikti.split("\\R");
        // Only the last twelve lines are compared, so any prompts printed earlier are ignored;
        // this expects one cell per line.
        String[] son = Arrays.copyOfRange(satirlar, satirlar.length - HUCRELER.length, satirlar.length);
        assertEquals(Arrays.asList(HUCRELER), Arrays.asList(son));
    }

    @After
    public void temizle() {
        new File("Manav.xlsx").delete();
    }

    @Test
    public void meyveleriKaydeder() throws Exception {
        calistir(IKI_MEYVE);
        try (XSSFWorkbook workbook = new XSSFWorkbook(new File("Manav.xlsx"))) {
            assertEquals(1, workbook.getNumberOfSheets());
            Sheet sheet = workbook.getSheet("manav");
            for (int i = 0; i <= 2; i++) {
                for (int j = 0; j < 4; j++) {
                    Cell cell = sheet.getRow(i).getCell(j);
                    // Row 0 and column 0 hold text and the rest are numbers; for example, i=2 and
                    // j=2 maps to index 10, which is "4.25".
                    boolean metin = i == 0 || j == 0;
                    assertEquals(metin ? CellType.STRING : CellType.NUMERIC, cell.getCellType());
                    assertEquals(HUCRELER[4 * i + j], metin ? cell.getStringCellValue()
                            : String.valueOf(cell.getNumericCellValue()));
                }
            }
            // getLastRowNum is zero-based, so 2 means there are no rows beyond the two fruits.
            assertEquals(2, sheet.getLastRowNum());
        }
    }

    @Test
    public void dosyayiGeriYazdirir() {
        sonuHucreler(calistir(IKI_MEYVE));
    }

    @Test
    public void hataliGirdiEskiDosyayiKorur() throws Exception {
        calistir(IKI_MEYVE);
        Path dosya = Path.of("Manav.xlsx");
        byte[] eski = Files.readAllBytes(dosya);
        // "bir" is not a number, so the earlier file's bytes must stay unchanged, and its cells
        // are still printed.
        String cikti = calistir("1\nElma bir 3.5 10\n");
        assertTrue(Arrays.equals(eski, Files.readAllBytes(dosya)));
        sonuHucreler(cikti);
    }
}
