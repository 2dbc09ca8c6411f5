/*
 * Reads a fruit count, then each fruit's name, id, price and stock, from standard input into a
 * table whose row 0 holds column headers. It writes that table as one sheet to Manav.xlsx, then
 * reopens the file and prints every cell value. The two try blocks run in sequence and share only
 * the file name. An exception in the writing block is printed and the reading block still runs.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Main extends Manav {
    public static void main(String[] args) {

        Scanner scn = new Scanner(System.in);


        System.out.println("Kaç adet meyve girileceğini yazınız");
        int adet = scn.nextInt();
        // Rows are adet + 1 because row 0 is the header, so an input of 3 gives rows 0 to 3. An
        // input of 0 writes only the header, and a negative count throws before any try block is
        // entered.
        Object veri[][] = new Object[adet + 1][4];
        veri[0] = new Object[]{"Ad", "ID", "Fiyat", "Stok"};


        try {
            Workbook workbook = new XSSFWorkbook();
            Sheet worksheet = workbook.createSheet("manav");

            for (int i = 1; i < veri.length; i++) {
                for (int j = 0; j < veri[i].length; j++) {


                    // The column index picks the Scanner call, so tokens must arrive in the order
                    // name, id, price, stock. A non-numeric token where a number is expected
                    // throws, and the catch below skips writing the file.
                    if (j == 0) {
                        System.out.println("Meyve ismini giriniz");
                        veri[i][j] = scn.next();
                    } else if (j == 1) {
                        System.out.println("id giriniz");
                        veri[i][j] = scn.nextInt();
                    } else if (j == 2) {
                        System.out.println("fiyat giriniz");
                        veri[i][j] = scn.nextDouble();
                    } else if (j == 3) {
                        System.out.println("Stok giriniz");
                        veri[i][j] = scn.nextInt();
                    }
                }
            }
            for (int i = 0; i < veri.length; i++) {
                Row row = worksheet.createRow(i);
                for (int j = 0; j < veri[i].length; j++) {
                    Cell cell = row.createCell(j);
                    // Each boxed value goes to the matching setCellValue overload; an Integer is
                    // passed as a numeric value, so an ID of 5 reads back as 5.0.
                    if (veri[i][j] instanceof String) {
                        cell.setCellValue((String) veri[i][j]);
                    } else if (veri[i][j] instanceof Integer) {
                        cell.setCellValue((Integer) veri[i][j]);
                    } else if (veri[i][j] instanceof Double) {
                        cell.setCellValue((Double) veri[i][j]);
                    }
                }
            }
            // The relative path puts the file in the working directory and replaces any existing
            // one.
            FileOutputStream file = new FileOutputStream("Manav.xlsx");
            workbook.write(file);
            file.close();
            workbook.close();

        } catch (Exception e) {
            e.printStackTrace();
        }


        File excel = new File("Manav.xlsx");

        try (FileInputStream file = new FileInputStream(excel);
             XSSFWorkbook workbook = new XSSFWorkbook(file)) {
            XSSFSheet sheet = workbook.getSheetAt(0);
            Iterator<Row> rowIterator = sheet.iterator();
            while (rowIterator.hasNext()) {
                Row row = rowIterator.next();
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();

                    // Every number comes back as NUMERIC, so ids and stock print as doubles; other
                    // cell types fall to the default branch, which prints the cell's string form.
                    switch (cell.getCellType()) {
                        case STRING:
                            System.out.println(cell.getStringCellValue());
                            break;
                        case NUMERIC:
                            System.out.println(cell.getNumericCellValue());
                            break;
                        case BOOLEAN:
                            System.out.println(cell.getBooleanCellValue());
                            break;
                        default:
                            System.out.println(cell + "\t");
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }



    }
}
