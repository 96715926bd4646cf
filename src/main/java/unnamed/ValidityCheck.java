package unnamed;

public interface ValidityCheck {

  // Looked up reflectively by this name.
  boolean aa();
}
