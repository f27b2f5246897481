/*
 * Reads the feed table bundled in the app's assets as an Excel workbook and turns one column of it
 * into a list of Feed entries. loadExcel opens the asset, and getWorkbook picks the POI reader
 * from the file extension. getFeedDetails then scans the first sheet for the column whose first
 * two rows equal the given body weight and milk yield. For that column it emits a Feed for every
 * row below those two.
 */
package com.ixmebex.cow.common;

import android.content.Context;
import android.util.Log;

import com.ixmebex.cow.feed.model.Feed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Utils {

    private Context mContext;
    private final String TAG = getClass().getSimpleName();

    public Utils(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null when the asset cannot be opened or read; the exception is only printed.
     */
    public Workbook loadExcel() {


        String excelFilePath = "feed_data.xls";
        Workbook selectedWorkbook = null;
        InputStream inputStream;
        try {

            inputStream = mContext.getResources().getAssets().open(excelFilePath);
            selectedWorkbook = getWorkbook(inputStream, excelFilePath);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return selectedWorkbook;
    }

    private static Workbook getWorkbook(InputStream inputStream, String excelFilePath) throws IOException {
        Workbook workbook = null;

        // The reader is chosen by file name suffix alone; any other name throws
        // IllegalArgumentException, which loadExcel does not catch.
        if (excelFilePath.endsWith("xlsx")) {
            workbook = new XSSFWorkbook(inputStream);
        } else if (excelFilePath.endsWith("xls")) {
            workbook = new HSSFWorkbook(inputStream);
        } else {
            throw new IllegalArgumentException("The specified file is not Excel file");
        }

        return workbook;
    }

    /**
     * Both arguments are numeric text, parsed with Double.valueOf and compared exactly with the
     * cell values, so "250" matches a cell holding 250.0 but not one holding 250.5.
     */
    public List<Feed> getFeedDetails(String weight, String milk) {

        Log.i(TAG, "Weight =" + weight + "Milk =" + milk);

        List<Feed> feedList = new ArrayList<>();

        Workbook workbook = loadExcel();
        Sheet firstSheet = workbook.getSheetAt(0);
        Iterator<Row> iterator = firstSheet.iterator();
        // Column by column: first row holds the body weight, second the milk yield, the rest the feed values
        for (int valueColumnNumber = 1; valueColumnNumber <= 25; valueColumnNumber++) {
            // The iterator starts at the top of the sheet for every column, so this first row is
            // always the weight row.
            Row nextRow = iterator.next();
            Cell weightCell = nextRow.getCell(valueColumnNumber, Row.RETURN_BLANK_AS_NULL);
            Double userWeight = Double.valueOf(weight);
            if (userWeight == weightCell.getNumericCellValue()) {
                Log.i(TAG, "Weight matched");
                // The second row, holding milk yield, is read only when the weight matched.
                nextRow = iterator.next();
                Double userMilk = Double.valueOf(milk);
                if (userMilk == nextRow.getCell(valueColumnNumber, Row.RETURN_BLANK_AS_NULL).getNumericCellValue()) {
                    Log.i(TAG, "Milk matched");
                    String key;
                    // Walks every remaining row of the sheet. The label is taken from column 0 and
                    // the amount from the matched column. String.valueOf on the double yields text
                    // such as "12.0" for a cell holding 12.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        nextRow = iterator.next();
                        Feed feed = new Feed();
                        key = nextRow.getCell(0,Row.RETURN_BLANK_AS_NULL).getStringCellValue();
                        feed.setName(key);


                        String value = String.valueOf(nextRow.getCell(valueColumnNumber, Row.RETURN_BLANK_AS_NULL)
                                .getNumericCellValue());

                        feed.setValue(value);

                        // Each entry also carries the query's weight and milk text exactly as
                        // passed in.
                        feed.setWeight(weight);
                        feed.setMilk(milk);

                        // If several columns match, their entries are appended one after another
                        // in column order.
                        feedList.add(feed);

                    } while (key != null);
                }else {
                    Log.i(TAG,"MIlk not equal "+nextRow.getCell(valueColumnNumber, Row.RETURN_BLANK_AS_NULL).getNumericCellValue());
                }

            }else {
                Log.i(TAG,"Weight not equal; "+ weightCell.getNumericCellValue());
            }

            // Rewinds to the first row before the next column is checked, because the previous
            // pass left the iterator partway down the sheet or at its end.
            iterator = firstSheet.iterator();

        }

        return feedList;


    }
}
