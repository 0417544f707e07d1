/*
 * Callback interface that receives one Response through accept.
 */
package app.callbacks;

import response.Response;

public interface ResultCallback {
  void accept(Response response);
}
