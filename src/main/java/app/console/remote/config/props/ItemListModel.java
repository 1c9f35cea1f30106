package app.console.remote.config.props;

/** The model of one list item of the config console, which its item binding (ButtonListBindingBase) holds. */
public class ItemListModel {
}
