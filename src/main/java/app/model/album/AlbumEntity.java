/*
 * Declares an empty subclass of BaseService that adds no members.
 */
package app.model.album;

import app.service2.BaseService;

public class AlbumEntity extends BaseService {

}
