package d.b;

class h {
}
