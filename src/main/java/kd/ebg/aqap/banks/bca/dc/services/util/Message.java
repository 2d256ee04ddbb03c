/*
 * Joins a header record and a list of detail records into one text block, one record per line.
 */
package kd.ebg.aqap.banks.bca.dc.services.util;

import java.util.List;

public class Message {
  BaseToString header;
  List<? extends BaseToString> details;

  public Message(BaseToString header, List<? extends BaseToString> details) {
    this.header = header;
    this.details = details;
  }

  @Override public String toString() {
    StringBuilder s = new StringBuilder(header.toString());
    s.append("\n");
    // A newline always follows the header and separates details, with none after the last; empty
    // details give the header plus a single newline.
    for (int i = 0; i < details.size(); i++) {
      s.append(details.get(i).toString());
      if (i != details.size() - 1){
        s.append("\n");
      }
    }
    return s.toString();
  }
}
